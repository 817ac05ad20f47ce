/*
 * Groups and merges Regenerator lists and orders effect lists. groupByKey splits a loadout into
 * groups of clones that share equal equipment. mergeDuplicates then collapses equal entries inside
 * one such group by summing their values. sortByKind puts buffs ahead of debuffs, each block in
 * the effects' natural order.
 */
package hu.sollaro.duelsrpg.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import hu.sollaro.duelsrpg.characters.Regenerator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class ListGrouper {

    /**
     * Works on clones, so the loadout and its entries are left untouched. Groups appear in the
     * order their first member appears: equipment A, B, A yields [A, A] then [B].
     */
    public static List<List<Regenerator>> groupByKey(List<Regenerator> loadout) {
        List<List<Regenerator>> groups = new ArrayList<>();
        List<Regenerator> copyList = new ArrayList<>();
        for (Regenerator inst : loadout) {
            copyList.add((Regenerator)inst.clone());
        }
        while (copyList.size() > 0) {
            Regenerator first = copyList.get(0);
            List<Regenerator> group = new ArrayList<>();
            group.add(first);
            copyList.remove(0);
            Iterator<Regenerator> it = copyList.iterator();
            while (it.hasNext()) {
                Regenerator inst = it.next();
                if (first.getEquipment().equals(inst.getEquipment())) {
                    group.add(inst);
                    it.remove();
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /**
     * Empties the list it is given, so pass a group from groupByKey or another copy. Each
     * remaining entry absorbs every later equal entry: its value is set through setHealth2 to the
     * sum of both getHealth3 values, and its extra cost becomes the sum of both.
     */
    public static List<Regenerator> mergeDuplicates(List<Regenerator> group) {
        List<Regenerator> merged = new ArrayList<>();
        while (group.size() > 0) {
            Regenerator first = group.get(0);
            group.remove(0);
            Iterator<Regenerator> it = group.iterator();
            while (it.hasNext()) {
                ActiveSkill other = it.next();
                if (first.equals(other)) {
                    first.setHealth2(first.getHealth3()+other.getHealth3());
                    first.setExtraCost(first.getExtraCost()+other.getExtraCost());
                    it.remove();
                }
            }
            merged.add(first);
        }
        return merged;
    }

    /**
     * Effects that are neither ActiveBuff nor ActiveDebuff are dropped from the result.
     */
    public static List<Effect> sortByKind(List<Effect> effects) {
        List<ActiveBuff> activeBuffs = new ArrayList<>();
        List<ActiveDebuff> activeDebuffs = new ArrayList<>();
        for (Effect effect : effects) {
            if (effect instanceof ActiveBuff) {
                activeBuffs.add((ActiveBuff)effect);
            } else if (effect instanceof ActiveDebuff) {
                activeDebuffs.add((ActiveDebuff)effect);
            }
        }
        List<Effect> sortedList = new ArrayList<>();
        Collections.sort(activeBuffs, new NaturalOrderComparator());
        for (ActiveBuff activeBuff : activeBuffs) {
            sortedList.add(activeBuff);
        }
        Collections.sort(activeDebuffs, new NaturalOrderComparator());
        for (ActiveDebuff activeDebuff : activeDebuffs) {
            sortedList.add(activeDebuff);
        }
        return sortedList;
    }

    /**
     * Delegates to Effect.compareTo, so the typed buff and debuff lists can both be sorted with
     * one comparator.
     */
    public static class NaturalOrderComparator implements Comparator<Effect> {
        @Override
        public int compare(Effect o1, Effect o2) {
            return o1.compareTo(o2);
        }
    }
}
