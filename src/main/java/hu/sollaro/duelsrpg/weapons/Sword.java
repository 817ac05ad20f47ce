/*
 * A weapon item whose stats are a Creature built from the same ID, name, icon resource and stat
 * type and marked equipped, then replaced by LevelScaler's result for the level.
 */
package hu.sollaro.duelsrpg.weapons;

import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class Sword extends WeaponItem {
    public Sword(int ID, String name, int iconResource, StatType statType, int level) {
        super(ID, name, BodyPart.weapon, level);
        stats = new Creature(ID, name, iconResource, statType);
        stats.setEquipped(true);
        // The cast needs scaleItem's result to be an ActiveSkill; any other type throws a
        // ClassCastException.
        stats = (ActiveSkill) LevelScaler.scaleItem(stats, level);
    }
}
