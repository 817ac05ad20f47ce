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
        skill = new Goblin(ID, name, iconResource, statType);
        skill.setEquipped(true);
        skill = (ActiveSkill) LevelScaler.scaleItem(skill, level);
        // Set after scaling so it lands on the object scaleItem returned; the icon comes from the
        // stat type, not iconResource.
        skill.setIcon(GameConfig.Icons.forStatType(statType));

    }
}
