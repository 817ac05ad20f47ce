/*
 * Prices wearable items for a gladiator. computeValue builds a score from the base value and bonus
 * stats plus weapon skill scaling, multiplies it by buff and debuff stack counts, floors it, then
 * applies hero percentage cuts and the inherited price multiplier. getDebuffValue and getValue
 * both read that score. Subclasses fix the body part through the constructor.
 */
package hu.sollaro.duelsrpg.model.item.equipment;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public abstract class EquipmentItem extends Item implements Serializable {

    BodyPart slot2;

    public EquipmentItem(int id, String name, BodyPart slot, int value) {
        super(id, name, value);
        this.slot2 = slot;
    }

    private int computeValue(Gladiator gladiator) {
       int p = GameConfig.DEFAULT_CONFIG.baseValue();
        boolean isWeaponItem = this instanceof WeaponItem;
       for (StatValue s : getBonusStats()) {
           // Positive amounts use bonusScale and negative ones penaltyScale; the compound +=
           // truncates each step back to int.
           p += s.getAmount() > 0 ? (s.getAmount() * (double) GameConfig.DEFAULT_CONFIG.bonusScale()) : (s.getAmount() * (double) GameConfig.DEFAULT_CONFIG.penaltyScale());
       }
       if (isWeaponItem){
           // Every weapon reaches this line, so its stats skill must already be set by the
           // subclass constructor.
           p += ((WeaponItem) this).getStats().getHealth3() * GameConfig.DEFAULT_CONFIG.magicScaling();
       }

       if (getBuffs() != null) {
           int numBuffs = 0;
           for (Map.Entry<Buff, Integer> bb : getBuffs().entrySet()) {
               numBuffs += bb.getValue();
           }
           if (numBuffs != 0) {
               // Stack counts are summed over all entries, so two buffs with 2 and 1 stacks and a
               // per-stack bonus of 0.1 multiply the score by 1.3.
               p *= (1.0f + numBuffs * GameConfig.DEFAULT_CONFIG.bonusPerStack());
           }
       }
        if (getDebuffs() != null) {
            int numDeBuffs = 0;
            for (Map.Entry<Debuff, Integer> bb : getDebuffs().entrySet()) {
                numDeBuffs += bb.getValue();
            }
            if (numDeBuffs != 0) {
                // Debuff stacks raise the score by the same per-stack bonus as buffs instead of
                // lowering it.
                p *= (1.0f + numDeBuffs * GameConfig.DEFAULT_CONFIG.bonusPerStack());
            }
        }

       // The floor returns early and skips the hero cuts; the cuts below can still take the score
       // under it.
       if (p < GameConfig.DEFAULT_CONFIG.minimumValue()) return GameConfig.DEFAULT_CONFIG.minimumValue();
       int str = 0, agi = 0;
       // Weapons sum the heroes' strength and other items their agility; each total is then a
       // percentage off, so 20 turns 100 into 80.
       for (Hero h : gladiator.getReviews()) {
           if (isWeaponItem) str += h.getStrength();
           else agi += h.getAgility();
       }
       if (isWeaponItem && str != 0) {
           p *= ((float)(100f- str) / 100f);
       }
       if ( agi != 0) {
           p *= ((float)(100f - agi) / 100f);
       }
       if (price != 0)
           p *= price;

       return p;
    }

    public BodyPart getSlot2() {
        return slot2;
    }

    /** Same as getSlot2: the body part this item is worn on. */
    public BodyPart getBodyPart() {
        return getSlot2();
    }

    /** The stats the item gives; zero stats are left out. */
    public List<StatValue> getBonusStats() {
        return getNonZeroStats();
    }

    @Override
    public int getDebuffValue(Gladiator gladiator) {
        if (getSlot() != null) return 0;
        return computeValue(gladiator);
    }

    @Override
    public int getValue(Gladiator gladiator) {
        return (int) (computeValue(gladiator) * (double) GameConfig.DEFAULT_CONFIG.equipmentFactor());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EquipmentItem) {
            EquipmentItem i = (EquipmentItem) obj;
            return i.getName().equals(getName());
        }
        return false;
    }

    @Override
    public String toString() {
        return "Eq: " + name;
    }

    public int addEffect(Gladiator w) {
        return 0;
    }

}
