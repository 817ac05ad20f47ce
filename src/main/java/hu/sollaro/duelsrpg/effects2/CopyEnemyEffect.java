/*
 * Copies one of the target's battle effects whose unit equals effectKind and applies the copy back
 * onto the target, with self passed as the source. apply gathers the matching effects from
 * target.getBattleEffects() and shuffles them. It then keeps the one whose name has the most
 * "~"-separated parts, so repeated casts keep copying the newest copy. The clone's name gains a
 * "~copy" suffix and the inherited message reports it; scale leaves the effect unchanged.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CopyEnemyEffect extends Effect {
    /**
     * Unit compared with each battle effect's getUnit() to pick candidates; it is also named in
     * the message and the description.
     */
    public Unit effectKind;
    public CopyEnemyEffect(Unit effectKind) {
        this.effectKind = effectKind;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        // Nothing happens, and message keeps its previous value, unless the target has this unit
        // and the skill is an ActiveSkill.
        if (target.hasUnit(effectKind)) {
            if (skill instanceof ActiveSkill) {
                ActiveSkill skill1 = (ActiveSkill) skill;
                List<hu.sollaro.duelsrpg.model.perk.effect.Effect> list = new ArrayList<>();
                for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : target.getBattleEffects()) {
                    if (effect.getUnit().equals(effectKind)) {
                        list.add(effect);
                    }
                }
                Collections.shuffle(list);
                // This random pick is always replaced by the loop below, because every name splits
                // into at least one part and longest starts at 0.
                hu.sollaro.duelsrpg.model.perk.effect.Effect rndDebuff = list.get(new Random().nextInt(list.size()));
                int longest = 0;
                // Prefer the effect that is already the most nested copy ("~copy" suffixes).
                for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : list) {
                    // Parts are counted by "~": "Bleed" gives 1 and "Bleed~copy~copy" gives 3.
                    // With the strict comparison, the first effect in shuffled order wins among
                    // equal counts, so the shuffle still randomizes ties.
                    int sl = effect.getName().split("~").length;
                    if (sl > longest) {
                        rndDebuff = effect;
                        longest = sl;
                    }
                }
                if (rndDebuff != null) {
                    hu.sollaro.duelsrpg.model.perk.effect.Effect deepClone = DeepCopyUtil.<hu.sollaro.duelsrpg.model.perk.effect.Effect>deepCopy(rndDebuff);
                    // The suffix goes on the clone returned by DeepCopyUtil, which is what gets
                    // applied; its extra "~" part makes it the preferred pick on the next cast.
                    deepClone.setName(deepClone.getName() + "~copy");
                    target.applyEffect(deepClone,self);
                    message = "Copied and reapplied " + deepClone.getName() + " on " + target.getName() + " because of " + effectKind.getName() + " on target.";
                }
            }
        }
    }

    @Override
    public void scale(float amount) {

    }

    @Override
    public String describe(Gladiator self) {
        return "Picks randomly a(n) " + effectKind.getName() + " on target enemy and creates a copy of it.\nRecasting keeps copying a previous copy.";
    }
}
