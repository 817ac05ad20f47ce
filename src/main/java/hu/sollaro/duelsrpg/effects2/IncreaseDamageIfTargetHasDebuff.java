/*
 * Multiplies an active skill's stats health by (1 + percent/100) when the opponent carries a given
 * Buff, and records the reason. The field is named debuff but holds a Buff. Apart from that
 * field's type, the logic matches the other percent-boost effects.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;

public class IncreaseDamageIfTargetHasDebuff extends Effect {

    public Buff debuff;
    int percent;

    public IncreaseDamageIfTargetHasDebuff(Buff buff, int percent) {
        this.debuff = buff;
        this.percent = percent;
        // Construction fails on a null Buff, so apply and describe may call debuff.getName()
        // unguarded.
        if (buff == null)
            throw new RuntimeException("Nem lehet null itt a needed effect.");
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // Skills that are not ActiveSkill have no stats to boost here and are skipped without a
        // message.
        if (opponent.containsEffect(debuff) && performed_on_me instanceof ActiveSkill) {
            ActiveSkill active = (ActiveSkill) performed_on_me;
            // percent 10 on a stats health of 25 gives 25 * 1.1 = 27.5, truncated to 27.
            float plus_percent = (float) percent / 100f + 1;
            active.getStats().setHealth((int) ((float) active.getStats().getHealth() * plus_percent));
            this.message = "Increased damage by " + percent + "% because of " + debuff.getName();
        }
    }

    /**
     * The percent stays fixed when the skill is scaled.
     */
    @Override
    public void scale(float dmg) {
        // none
    }

    @Override
    public String describe(Gladiator me) {
        return "Increase damage by " + percent + "% if target has " + debuff.getName();
    }

}
