package hu.sollaro.duelsrpg.model.action.effect.base;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for per-skill effects that report through a one-shot message and collect removed perks for
 * the caller.
 */
public abstract class Effect extends GameObject implements Serializable {
    Skill item;
    private boolean consumed;

    protected String message = new String();
    protected List<hu.sollaro.duelsrpg.model.perk.effect.Effect> buffs = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();

    /**
     * Null is ignored, so only real perks are ever queued.
     */
    protected void addBuff(hu.sollaro.duelsrpg.model.perk.effect.Effect b) {
        if (b != null) {
            buffs.add(b);
        }
    }

    /**
     * Reading clears the message, so each message is returned once; the next call returns "" until
     * apply writes again.
     */
    public String getMessage() {
        String res = this.message;
        this.message = "";
        return res;
    }

    public Skill getItem() {
        return item;
    }

    /**
     * Returns clones and then empties the queue, so each collected perk is handed out once.
     */
    public List<hu.sollaro.duelsrpg.model.perk.effect.Effect> takeBuffs() {
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> res = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : buffs) {
            res.add((hu.sollaro.duelsrpg.model.perk.effect.Effect) e.clone());
        }
        buffs = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();
        return res;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed() {
        this.consumed = true;
    }

    public void setItem(Skill item) {
        this.item = item;
    }

    /**
     * Consumed effects change the skill's damage before the hit (see MissingPointsDamage), so
     * the skill's values are not shown in advance.
     */
    public boolean hidesValues() {
        return consumed;
    }

    /**
     * Effects that spend the user's whole pool (BurnDamage) override this.
     */
    public boolean usesWholePool() {
        return false;
    }

    /**
     * Weakens or strengthens the effect by the multiplier, as scale does.
     */
    public void setMultiplier(float multiplier) {
        scale(multiplier);
    }

    public abstract void apply(Skill item, Gladiator source, Gladiator target);

    /**
     * Returns text. Perks are queued by the addBuff(ActivePerk) overload instead.
     */
    public abstract String describe(Gladiator source);

    /**
     * Multiplies the effect's scalable numbers by the given multiplier.
     */
    public abstract void scale(float multiplier);
}
