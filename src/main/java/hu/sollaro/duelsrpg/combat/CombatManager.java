/*
 * Runs a duel between two gladiators, fighter1 and fighter2. beginTurn prepares a turn: it
 * optionally resets both fighters, hands out pending and ready effects, and may start an
 * AttackTask. runNextStep then starts an AttackTask or a MoveTask, or hands control to the UI.
 * resolveAction applies one chosen skill along with any triggered perks, rune moves and effect
 * follow-ups, and appends snapshots to logEntries. The pendingTurn flag is shared with the tasks,
 * which set it through onFinished and onFinished2. Most effect and logging steps run only while
 * findOpponentOfReadyFighter returns null, that is, while neither fighter is depleted.
 */
package hu.sollaro.duelsrpg.combat;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.characters.Goblin;
import hu.sollaro.duelsrpg.characters.Wolf;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.consumable.Consumable;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.battle.BattleReport;
import hu.sollaro.duelsrpg.model.battle.ChangeTracker;
import hu.sollaro.duelsrpg.model.battle.PlayerState;
import hu.sollaro.duelsrpg.model.battle.TextFlag;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.perkdata.BuffCondition;
import hu.sollaro.duelsrpg.model.perkdata.ChainCondition;
import hu.sollaro.duelsrpg.model.perkdata.ClassCondition;
import hu.sollaro.duelsrpg.model.perkdata.DebuffCondition;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.perkdata.PerkCondition;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.util.LevelScaler;
import hu.sollaro.duelsrpg.utility.UtilityMove;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

/*
    public class for resolving fights between characters
 */
public class CombatManager implements MoveTask.MoveListener, AttackTask.AttackListener {

    /**
     * getLogEntries returns this list itself, so callers see later appends until resetLog swaps in
     * a new list.
     */
    List<ChangeTracker> logEntries = new ArrayList<>();
    /**
     * Holds enabled perks that have already fired, so resolveAction can stop them firing again;
     * setActivatedPerks replaces the list, letting a caller carry it between managers.
     */
    ArrayList<Skill> activatedPerks = new ArrayList<>();

    /**
     * True means the next step is an attack. beginTurn sets it, onFinished clears it, onFinished2
     * sets it, and runNextStep and beginTurn read it to decide whether to start an AttackTask.
     */
    boolean pendingTurn;

    Gladiator fighter1;
    Gladiator fighter2;

    CombatStateCallback callback;
    CombatUiCallback viewCallback;
    Activity activity;
    MoveTask actionTask;
    AttackTask turnTask;
    CombatListener listener;
    /**
     * Once set, it is never cleared; only runNextStep reads it, before it builds a new AttackTask.
     */
    boolean cancelled=false;

    public CombatManager(CombatStateCallback callback, CombatUiCallback viewCallback, Activity activity, Gladiator fighter1, Gladiator fighter2) {
        this.callback = callback;
        this.viewCallback = viewCallback;
        this.fighter1 = fighter1;
        this.fighter2 = fighter2;
        this.activity = activity;
    }

    /**
     * Clears per-turn state, selected moves, effects, traps, flags and action points on both
     * fighters, then rebuilds their move collections; beginTurn calls it only when effects are not
     * preserved.
     */
    private void resetTurnState() {
        fighter1.resetCounters();
        fighter2.resetCounters();
        fighter1.clearSelectedMove();
        fighter2.clearSelectedMove();
        fighter1.clearBattleEffects();
        fighter2.clearBattleEffects();
        fighter1.clearTrapList();
        fighter2.clearTrapList();
        fighter1.resetTurnFlags();
        fighter2.resetTurnFlags();
        fighter1.resetActionPoints();
        fighter2.resetActionPoints();
        fighter1.initMoveCollection();
        fighter2.initMoveCollection();
    }

    /**
     * Returns the depleted fighter, checking fighter1 first, or null when neither is depleted.
     */
    private Gladiator findReadyFighter() {
        if (fighter1.isDepleted()) return fighter1;
        if (fighter2.isDepleted()) return fighter2;
        return null;
    }

    public void setListener(CombatListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference, so perks recorded later by resolveAction land in the
     * caller's list too.
     */
    public void setActivatedPerks(ArrayList<Skill> activatedPerks) {
        this.activatedPerks = activatedPerks;
    }

    /**
     * Task completion callback: clearing the flag means the next runNextStep will not launch
     * another AttackTask.
     */
    @Override
    public void onFinished() {
        pendingTurn = false;
    }

    /**
     * Earlier references obtained from getLogEntries keep the old entries; new ones go only into
     * the fresh list.
     */
    public void resetLog() {
        logEntries = new ArrayList<ChangeTracker>();
    }

    public Gladiator getFighter2() {
        return fighter2;
    }

    public List<ChangeTracker> getLogEntries() {
        return logEntries;
    }

    public ArrayList<Skill> getActivatedPerks() {
        return activatedPerks;
    }

    public Gladiator getFighter1() {
        return fighter1;
    }

    // Returns the fighter that is currently fighting, but only if the other fighter is not ready
    public Gladiator findOpponentOfReadyFighter() {
        // If both fighters are depleted, fighter2 is returned because fighter1 is checked first;
        // null means neither is depleted, and that is the condition the effect and logging steps
        // below wait for.
        if (fighter1.isDepleted()) return fighter2;
        if (fighter2.isDepleted()) return fighter1;
        return null;
    }

    public boolean isPendingTurn() {
        return pendingTurn;
    }

    /**
     * fighter2 acts with its primary skill unless it is ready to fight and has a controller, in
     * which case the controller picks an action against fighter1.
     */
    public void performAction() {
        Skill a = fighter2.getPrimarySkill();

        if (fighter2.isReadyToFight() && fighter2.getController() != null) {
            a = fighter2.getController().chooseAction(fighter2, fighter1);
        }

        resolveAction(a, fighter2, fighter1);
    }

    /**
     * With neither fighter depleted: a pending turn starts an AttackTask unless the manager was
     * cancelled; otherwise, if fighter1 is not ready, a MoveTask starts with manualIndex -1;
     * otherwise the UI is told the turn is active. When a fighter is depleted, the UI instead gets
     * the pair, e.g. fighter1 depleted gives onFightersChanged(fighter2, fighter1).
     */
    public void runNextStep() {
        if (findOpponentOfReadyFighter() == null) {
            if (pendingTurn) {
                if (!cancelled) {
                    turnTask = new AttackTask(this, viewCallback, this, callback, fighter1, fighter2);
                    turnTask.execute();
                }
            } else if (!fighter1.isReadyToFight()) {
                startActionTask(-1);
            } else {
                callback.onTurnActiveChanged(true);
            }
        } else {
            Gladiator opponent = findOpponentOfReadyFighter();
            Gladiator ready = findReadyFighter();
            callback.onFightersChanged(opponent, ready);
        }
    }

    /**
     * Stops whichever tasks were last created. Only runNextStep checks the flag; beginTurn and
     * startActionTask do not.
     */
    public void cancel() {
        cancelled = true;
        if (actionTask != null) {
            actionTask.cancelMove();
        }
        if (turnTask != null) {
            turnTask.cancelAttack();
        }
    }

    /**
     * These three helpers act only while neither fighter is depleted; resolveAction calls them in
     * the order start, round end, turn end, with the opponent's update placed between the first
     * two.
     */
    private void applyTurnStartEffects(Gladiator character) {
        if (findOpponentOfReadyFighter() == null) {
            character.resetMoves();
        }
    }
    private void applyTurnEndEffects(Gladiator character) {
        if (findOpponentOfReadyFighter() == null) {
            character.removeExpiredEffects();
        }
    }
    private void applyRoundEndEffects(Gladiator character) {
        if (findOpponentOfReadyFighter() == null) {
            character.applyTurnEffects();
        }
    }
    /**
     * With preservedEffects false, both fighters are reset and pendingTurn comes from fighter2's
     * defeated flag; with true, the caller's pendingTurn is kept and nothing is reset.
     */
    public void beginTurn(boolean preservedEffects, boolean pendingTurn) {
        if (!preservedEffects) {
            resetTurnState();
        }

        if (preservedEffects) {
            this.pendingTurn = pendingTurn;
        } else {
            this.pendingTurn = fighter2.isDefeatedFlag();
        }

        fighter2.addEffect(GameConfig.DEFAULT_CONFIG.createTurnEffect(fighter2));

        // fighter2's pending buffs go onto fighter2 and its pending debuffs onto fighter1, both
        // with fighter2 as source.
        for (Effect e : fighter2.getPendingEffects()) {
            if (e instanceof ActiveBuff) {
                fighter2.applyBuff((ActiveBuff) e, fighter2);
            } else if (e instanceof ActiveDebuff) {
                fighter1.applyDebuff((ActiveDebuff) e, fighter2);
            }
        }

        // fighter2's ready effects go the other way: buffs onto fighter1 and debuffs onto
        // fighter2, each with the receiving fighter as source.
        for (Effect e : fighter2.getReadyEffects()) {
            if (e instanceof ActiveBuff) {
                fighter1.applyBuff((ActiveBuff) e, fighter1);
            } else if (e instanceof ActiveDebuff) {
                fighter2.applyDebuff((ActiveDebuff) e, fighter2);
            }
        }

        Effect e = fighter1.getPendingEffect();

        if (e != null) {
            // A retired fighter1 does not receive its pending effect.
            if (!fighter1.isRetiredFlag()) {
                fighter1.applyEffect(e, fighter1);
            }
        }

        if (listener != null) {
            listener.onRoundComplete(fighter1, fighter2, this.pendingTurn);
        }

        callback.onFightersReady(fighter1, fighter2);

        // The attack starts before the effect and perk callbacks below are sent, so the UI gets
        // those after the task has been launched.
        if (this.pendingTurn) {
            turnTask = new AttackTask(this, viewCallback, this, callback, fighter1, fighter2);
            turnTask.execute();
        }

        callback.onEffectsApplied(fighter1, fighter1.getBattleEffects());
        callback.onEffectsApplied(fighter2, fighter2.getBattleEffects());
        callback.onPerksActivated(fighter1, fighter1.getAllMoves());

        // When a fighter is depleted, the UI is told the turn is not active and receives the pair
        // as (fighter1, fighter2).
        if (findOpponentOfReadyFighter() != null) {
            callback.onTurnActiveChanged(false);
            if (findOpponentOfReadyFighter().isHuman()) {
                callback.onFightersChanged(fighter1, fighter2);
            } else {
                callback.onFightersChanged(fighter1, fighter2);
            }
        }
    }
    /**
     * Each call replaces actionTask, so cancel reaches only the most recent MoveTask.
     */
    public void startActionTask(int manualIndex) {
        actionTask = new MoveTask(this, viewCallback, this, callback, fighter1, fighter2, manualIndex);
        actionTask.execute();
    }

    /**
     * Task callback that marks an attack as due; the next runNextStep then starts an AttackTask.
     */
    @Override
    public void onFinished2() {
        pendingTurn = true;
    }

    /**
     * Null entries are dropped.
     */
    public void addLogEntry(ChangeTracker entry) {
        if (entry != null) {
            logEntries.add(entry);

            if (entry instanceof BattleReport) {
                ((BattleReport) entry).getSkillCopy();
            }
        }
    }

    /**
     * The first matching type branch wins. Every known type acts only while neither fighter is
     * depleted; otherwise nothing is applied, nothing is logged and the result stays true. Only
     * ActiveSkill and Preparation supply a real result; traps, utility moves, consumables and
     * unknown types return true. A logged action clones h's turn record, tags it with reflected
     * and note, appends it, and resets h's turn log.
     */
    private boolean applyAbility(Skill a, Gladiator h, Gladiator s, boolean reflected, String note) {
        boolean result = true;
        boolean shouldLog = true;

        if (a instanceof ActiveSkill) {
            ActiveSkill activeSkill = (ActiveSkill) a;

            if (this.findOpponentOfReadyFighter() == null) {
                result = h.useActiveSkill(activity, s, activeSkill);
            } else {
                shouldLog = false;
            }
        } else if (a instanceof Preparation) {
            Preparation p = (Preparation) a;

            if (this.findOpponentOfReadyFighter() == null) {
                result = h.usePreparation(activity, s, p);
            } else {
                shouldLog = false;
            }
        } else if (a instanceof Trap) {
            shouldLog = false;

            Trap t = (Trap) a;

            if (this.findOpponentOfReadyFighter() == null) {
                h.placeTrap(activity, s, t);
                shouldLog = true;
            }
        } else if (a instanceof UtilityMove) {
            shouldLog = false;

            UtilityMove utilityMove = (UtilityMove) a;

            if (this.findOpponentOfReadyFighter() == null) {
                // Utility moves and consumables both go through performAction, with h as both
                // actor and first target.
                h.performAction(activity, h, s, utilityMove);
                shouldLog = true;
            }
        } else if (a instanceof Consumable) {
            shouldLog = false;

            Consumable c = (Consumable) a;

            if (this.findOpponentOfReadyFighter() == null) {
                h.performAction(activity, h, s, c);
                shouldLog = true;
            }
        } else {
            shouldLog = false;
        }

        if (shouldLog) {
            BattleReport battleReport = (BattleReport) h.getTurn().clone();

            battleReport.setReflected(reflected);
            battleReport.setNote(note);
            addLogEntry(battleReport);
            h.initTurnLog();
        }

        return result;
    }

    /**
     * Hand sizes are sampled before anything runs; together with the sizes after, they decide
     * whether each hand snapshot is logged at the end.
     */
    public void resolveAction(Skill m, Gladiator h, Gladiator s) {
        int hi1 = h.getHandView().getSkills().size();
        int si1 = s.getHandView().getSkills().size();

        // Queued skills fire first, each scaled to h's level and noted as "Ancient Spirit"; the
        // queue is then replaced with an empty list, so each one fires once.
        if (h.getPendingSkills() != null && h.getPendingSkills().size() > 0) {
            for (Skill m3 : h.getPendingSkills()) {
                m3 = LevelScaler.scaleStatBlock(m3, h.getLevel());
                applyAbility(m3, h, s, false, "Ancient Spirit");
            }

            h.setPendingSkills(new ArrayList<Skill>());
        }

        // No skill is applied when there is none or h is not ready; a move-restricted report is
        // logged instead. The last sleep-type effect found supplies the stun count (value2) when h
        // has a deadly effect, and the count is 0 without one.
        if (m == null || !h.isReadyToFight()) {
            GameObject blockItem = null;
            SoundManager.DuelNotifier.notifyDuelStarted(activity);
            BattleReport battleReport = new BattleReport(s);
            battleReport.setDefender(s);
            battleReport.setAttacker(h);
            battleReport.setMoveRestricted(true);

            for (Effect e : h.getBattleEffects()) {
                if (e.isUnitAsleep()) {
                    blockItem = e;
                }
            }

            if (h.hasDeadlyEffect()) {
                int stuntAttempts = 0;

                if (blockItem != null) {
                    stuntAttempts = blockItem.getValue2();
                }

                battleReport.blockMovement(stuntAttempts);
            }

            battleReport.getDefenseModifier(h.getSkillBook());

            // The report also marks skills as blocked when h has no live skill.
            if (!h.hasLiveSkill()) {
                battleReport.blockSkill();
            }

            addLogEntry(battleReport);
        } else {
            // repeat becomes 2 only when the move's runtime class is exactly Goblin, Wolf or
            // Creature and h is flagged as fighting that kind; equals is used rather than
            // instanceof, so subclasses keep 1. Example: isFightingWolf() true with m a Wolf gives
            // two full passes.
            int repeat = 1;

            if (h.isFightingGoblin() && m.getClass().equals(Goblin.class)) {
                repeat = 2;
            } else if (h.isFightingWolf() && m.getClass().equals(Wolf.class)) {
                repeat = 2;
            } else if (h.isFightingCreature() && m.getClass().equals(Creature.class)) {
                repeat = 2;
            }

            for (int repetition = 0; repetition < repeat; repetition++) {
                boolean isSuccess = applyAbility(m, h, s, false, "");
                String remark = m.randomAlias();

                // A non-empty alias is logged as a text flag whose first argument is true when h
                // is not human.
                if (remark != null && !remark.equals("")) {
                    addLogEntry(new TextFlag(!h.isHuman(), remark));
                }

                // Consumables skip every perk, rune and effect follow-up as well as the
                // selected-move reply.
                if (!(m instanceof Consumable)) {
                    // Follow-ups need a true result; applyAbility also returns true when it did
                    // nothing because a fighter was depleted.
                    if (isSuccess) {
                        for (Perk perk : h.getStatusEffects()) {
                            DebuffCondition debuffCondition = perk.getDebuffCondition();

                            if (debuffCondition != null && debuffCondition.matches(h)) {
                                Skill perkActivated = debuffCondition.getPerk();
                                perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());

                                // An enabled perk fires at most once while it is listed in
                                // activatedPerks; a disabled one fires every time its condition
                                // matches.
                                if (perkActivated.isEnabled()) {
                                    if (!this.activatedPerks.contains(perkActivated)) {
                                        applyAbility(perkActivated, h, s, false, "Perk activated because you are below " + debuffCondition.getLevel() + "% health.");
                                        this.activatedPerks.add(perkActivated);
                                    }
                                } else {
                                    applyAbility(perkActivated, h, s, false, "Perk activated because you are below " + debuffCondition.getLevel() + "% health.");
                                }
                            }

                            ChainCondition chainCondition = perk.getChainCondition();

                            if (chainCondition != null && chainCondition.matches(h)) {
                                Skill perkActivated = chainCondition.getPerk();
                                perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());

                                if (perkActivated.isEnabled()) {
                                    if (!this.activatedPerks.contains(perkActivated)) {
                                        applyAbility(perkActivated, h, s, false, "Perk activated because you are below " + chainCondition.getCount() + "% " + GameConfig.DEFAULT_CONFIG.getStaminaLabel() + ".");
                                        this.activatedPerks.add(perkActivated);
                                    }
                                } else {
                                    applyAbility(perkActivated, h, s, false, "Perk activated because you are below " + chainCondition.getCount() + "% " + GameConfig.DEFAULT_CONFIG.getStaminaLabel() + ".");
                                }
                            }

                            PerkCondition perkCondition = perk.getPerkCondition();

                            // Within this class, action points are reset in resetTurnState and
                            // raised only at the end of a non-consumable resolveAction, so this
                            // check can pass only before h's first such action since the reset.
                            if (perkCondition != null && h.getActionPoints() == 0) {
                                if (perkCondition.matches(h)) {
                                    Skill perkActivated = perkCondition.getPerk();
                                    perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());
                                    applyAbility(perkActivated, h, s, false, "Perk activated because it's your first turn.");
                                }
                            }

                            ClassCondition classCondition = perk.getClassCondition();

                            // The class condition is tested against the runtime class of the move
                            // just used.
                            if (classCondition != null && classCondition.matches(h, m.getClass())) {
                                Skill perkActivated = classCondition.getPerk();
                                perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());
                                applyAbility(perkActivated, h, s, false, "Perk activated because you casted a "+DescriptionText.describeSkillClass(m.getClass())+".");
                            }
                        }

                        Runa rune = h.getWornArmor();

                        if (rune != null && rune.getMove() != null) {
                            Skill move = rune.getMove();
                            move = LevelScaler.scaleStatBlock(move, h.getLevel());

                            // The rune's move fires only after a Preparation, and only when the
                            // rune reports it has been used.
                            if (m instanceof Preparation) {
                                if (rune.isUsed()) {
                                    applyAbility(move, h, s, false, "Rune activated: ");
                                }
                            }
                        }

                        // Each battle effect that has a source skill replays that skill, scaled to
                        // h's level, when the move was a primary ActiveSkill; the note is the
                        // effect unit's name.
                        for (Effect e : h.getBattleEffects()) {
                            Skill move = e.getSource();

                            if (move != null) {
                                if (m instanceof ActiveSkill) {
                                    ActiveSkill activeSkill = (ActiveSkill) m;

                                    if (activeSkill.isPrimary()) {
                                        move = LevelScaler.scaleStatBlock(move, h.getLevel());
                                        applyAbility(move, h, s, false, e.getUnit().getName());
                                    }
                                }
                            }
                        }
                    }

                    // A selected move is answered as a reflected action even when the main action
                    // failed, then cleared so it fires only once.
                    Skill selectedMove = h.getSelectedMove();

                    if (selectedMove != null) {
                        applyAbility(selectedMove, h, s, true, "");
                        h.setSelectedMove(null);
                    }
                }
            }
        }

        // Here reflected only means the move was a consumable. It is false when m is null, so the
        // buff checks and post-move updates still run for a restricted turn.
        boolean reflected = m instanceof Consumable;

        if (!reflected) {
            for (Perk perk : h.getStatusEffects()) {
                BuffCondition buffCondition = perk.getBuffCondition();
                if (buffCondition != null) {
                    // A ready fighter is checked against every buff condition; a fighter that is
                    // not ready is checked only against conditions marked as required. Both paths
                    // also need the condition to match and h to have its ability.
                    if (h.isReadyToFight()) {
                        if (buffCondition.matches(h)) {
                            if (h.hasRequiredAbility(buffCondition.getAbility())) {
                                Skill perkActivated = buffCondition.getPerk();
                                perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());
                                applyAbility(perkActivated, h, s, false, "Perk activated because you have "+buffCondition.getAbility().getName()+".");
                            }
                        }
                    } else {
                        if (buffCondition.isRequired()) {
                            if (buffCondition.matches(h)) {
                                if (h.hasRequiredAbility(buffCondition.getAbility())) {
                                    Skill perkActivated = buffCondition.getPerk();
                                    perkActivated = LevelScaler.scaleStatBlock(perkActivated, h.getLevel());
                                    applyAbility(perkActivated, h, s, false, "Perk activated because you have "+buffCondition.getAbility().getName()+".");
                                }
                            }
                        }
                    }
                }
            }

            // Order matters: h's own update and turn start come before the opponent's update, and
            // the round-end and turn-end effects follow, all for h.
            h.updateAfterMove();
            applyTurnStartEffects(h);
            s.updateAfterOpponentMove();
            applyRoundEndEffects(h);
            applyTurnEndEffects(h);
        }

        int hi2 = h.getHandView().getSkills().size();
        int si2 = s.getHandView().getSkills().size();
        boolean used = h.getHandView().hasUsedItems();
        boolean used2 = s.getHandView().hasUsedItems();

        // A hand is logged when items were used or it held skills before or after the action, then
        // reinitialised. Example: hi1=0, hi2=0 and no used items means nothing is logged for h.
        if (used || hi1 != 0 || hi2 != 0) {
            PlayerState ha = (PlayerState) h.getHandView().clone();
            addLogEntry(ha);
            h.initHandView();
        }

        if (used2 || si1 != 0 || si2 != 0) {
            PlayerState sa = (PlayerState) s.getHandView().clone();
            addLogEntry(sa);
            s.initHandView();
        }

        processPendingEffects(h);
        processPendingEffects(s);

        // Consumables do not cost a turn, so action points rise only for other actions, which also
        // keeps the first-turn perk condition available.
        if (!reflected) {
            h.incrementActionPoints();
        }

        if (listener != null) {
            // Here the third argument is h.isHuman(), while beginTurn passes pendingTurn in the
            // same position.
            listener.onRoundComplete(fighter1, fighter2, h.isHuman());
        }
    }
    /**
     * While neither fighter is depleted, logs the character's tag snapshot and resets its move
     * collection for the next action.
     */
    private void processPendingEffects(Gladiator character) {
        if (this.findOpponentOfReadyFighter() == null) {
            PlayerState playerState = character.getTags();
            addLogEntry(playerState);
            character.initMoveCollection();
        }
    }

    public interface CombatListener {
        void onRoundComplete(Gladiator h, Gladiator s, boolean isPlayer);
    }
}
