/*
 * Builds an axe whose skill is a Goblin created with the configured axe name and power scaled by
 * level.
 */
package hu.sollaro.duelsrpg.model.item.equipment.weapon.types;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.util.LevelScaler;

/** Fegyver slot tárgyak, balta */
public class Axe extends WeaponItem {

    public Axe(int id, String name, int power, StatType mainStat, int level) {
        // The level is passed on as the item's value argument.
        super(id, name, BodyPart.weapon, level);
        int scaledPower = LevelScaler.scaleByLevel(power, level);
        stats = new Goblin(id, GameConfig.DEFAULT_CONFIG.axeName(), scaledPower, mainStat);
        stats.setLevel(level);
        stats.setPrimary(true);
        // After construction the skill gets the level, the primary flag and the configured stat
        // for mainStat.
        stats.addStat(GameConfig.DEFAULT_CONFIG.createStat(mainStat));
    }


}
