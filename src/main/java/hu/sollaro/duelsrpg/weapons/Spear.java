/*
 * A weapon item whose stats are a Goblin built from the same ID, name, icon resource and stat type
 * and marked equipped, then scaled to the level by LevelScaler and given the icon GameConfig
 * assigns to that stat type.
 */
package hu.sollaro.duelsrpg.weapons;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class Spear extends WeaponItem {
    public Spear(int ID, String name, int iconResource, StatType statType, int level) {
        super(ID, name, BodyPart.weapon, level);
        stats = new Goblin(ID, name, iconResource, statType);
        stats.setEquipped(true);
        stats = (ActiveSkill) LevelScaler.scaleItem(stats, level);
        // Runs after scaling, so the icon is set on the object scaleItem returned.
        stats.setIcon(GameConfig.Icons.forStatType(statType));

    }
}
