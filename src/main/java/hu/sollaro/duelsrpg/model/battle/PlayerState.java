package hu.sollaro.duelsrpg.model.battle;

import hu.sollaro.duelsrpg.characters.Regenerator;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-gladiator snapshot of skills, statuses, used items and regenerators. The getters return the
 * live lists.
 */
public class PlayerState extends ChangeTracker {
    List<Effect> skills=new ArrayList<>();
    List<ActiveBuff> statuses=new ArrayList<>();
    List<ActiveBuff> usedItems=new ArrayList<>();

    public List<ActiveBuff> getStatuses() {
        return statuses;

    }

    public List<Regenerator> getEffects() {
        return effects;
    }

    List<Regenerator> effects=new ArrayList<>();
    public PlayerState(Gladiator g) {
        this.player=g;

    }

    /**
     * Replaces the list with clones of the given effects, so the snapshot does not share those
     * elements with the caller. A null argument throws.
     */
    public void setSkills(List<Effect> skills) {

        this.skills=new ArrayList<>();
        for(Effect s: skills){
            this.skills.add((Effect) s.clone());
        }
    }


    public void addUsedItem(ActiveBuff tracker) {
        this.usedItems.add(tracker);
    }

    public List<Effect> getSkills() {
        return skills;
    }

    public List<ActiveBuff> getUsedItems() {
        return usedItems;
    }

    @Override
    public String toString(){
        // Identity-hash hex only; two states with the same content still print differently.
        return ""+Integer.toHexString(hashCode());
    }

    public void addEffect(Regenerator regenerator) {
        this.effects.add(regenerator);

    }

    public void addStatus(ActiveBuff stor) {
        this.statuses.add(stor);

    }

    /**
     * A tick of a health bonus; the log shows the statuses as healing (OverturnerLogItemView).
     */
    public void addHpBuff(ActiveBuff hpBuff) {
        addStatus(hpBuff);
    }

    /**
     * A tick of a mana bonus; the log shows the used items as shielding.
     */
    public void addMpBuff(ActiveBuff mpBuff) {
        addUsedItem(mpBuff);
    }

    /** Same as addEffect: a regenerator (damage or heal over time) that ticked. */
    public void addRegenerator(Regenerator regenerator) {
        addEffect(regenerator);
    }

    /**
     * True when an item was used or a change was written to this record (a special's damage, a
     * mana gain), so CombatManager hands the record to the screen's bars.
     */
    public boolean hasUsedItems() {
        return !usedItems.isEmpty() || hasModifiers();
    }
}
