package hu.sollaro.duelsrpg.content.battle.catalog.modifiers;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.effects2.ExtraDamage;
import hu.sollaro.duelsrpg.effects2.LifeSteal;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;

/**
 * Shared modifiers that skills apply through ApplyModifierAction or, scaled to a percent, through
 * ScaledModifierAction. The scaled action works on a copy, so these values stay as written here.
 */
public class Modifiers {
    /**
     * Evil Evocation: the caster heals by half of the damage dealt.
     */
    public static final Effect evocation = new LifeSteal(50);

    /**
     * A gust that hits for 50 extra lightning damage, scaled with the user's stats.
     */
    public static final Effect wind = new ExtraDamage(50, DamageTypes.lightningDamage, true);
}
