/*
 * Applies the same copy-and-reapply logic as the enemy version, but reads and writes the caster's
 * own battle effects and runs for any kind of skill, not only an ActiveSkill. Matching effects are
 * those whose unit equals effectKind. After shuffling, the one with the most "~"-separated name
 * parts is deep-copied, renamed with "~copy" and applied to self with self as source. scale does
 * nothing.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CopySelfEffect extends Effect {
    public Unit effectKind;
    public CopySelfEffect(Unit effectKind) {
        this.effectKind = effectKind;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        // Runs only when self has the unit; otherwise message keeps its previous value.
        if (self.hasUnit(effectKind)) {
                List<hu.sollaro.duelsrpg.model.perk.effect.Effect> list = new ArrayList<>();
                for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : self.getBattleEffects()) {
                    if (effect.getUnit().equals(effectKind)) {
                        list.add(effect);
                    }
                }
                Collections.shuffle(list);
                // Overwritten by the loop below for any non-empty list, since each name yields at
                // least one part.
                hu.sollaro.duelsrpg.model.perk.effect.Effect rndDebuff = list.get(new Random().nextInt(list.size()));
                int longest = 0;
                // Prefer the effect that is already the most nested copy ("~copy" suffixes).
                for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : list) {
                    // For example, "Shield~copy" (2) beats "Shield" (1); ties go to the first
                    // effect in shuffled order.
                    int sl = effect.getName().split("~").length;
                    if ( sl > longest) {
                        rndDebuff = effect;
                        longest = sl;
                    }
                }
                if (rndDebuff != null) {
                    hu.sollaro.duelsrpg.model.perk.effect.Effect deepClone = DeepCopyUtil.<hu.sollaro.duelsrpg.model.perk.effect.Effect>deepCopy(rndDebuff);
                    // The added "~copy" part makes this clone the top pick on the next cast.
                    deepClone.setName(deepClone.getName() + "~copy");
                    self.applyEffect(deepClone,self);
                    message = "Copied and reapplied " + deepClone.getName() + " on " + self.getName() + " because of " + effectKind.getName() + " on self.";
                }
        }
    }

    @Override
    public void scale(float amount) {

    }

    @Override
    public String describe(Gladiator self) {
        return "Picks randomly a(n) " + effectKind.getName() + " on self and creates a copy of it.\nRecasting keeps copying a previous copy.";
    }
}
