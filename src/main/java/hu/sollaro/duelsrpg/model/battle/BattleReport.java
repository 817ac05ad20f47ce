/*
 * Gathers what happened in one battle turn: the attacker, the skill used, blockers, traps, effects
 * and flags, set by the combat code through setters. buildReport then turns them into a readable
 * log. buildReport is the only code that assigns damage and targetValue, so it must run before
 * getDamage or getTargetValue is read. The defender is the inherited player field, and
 * ChangeTracker's modifier lists travel with the report.
 */
package hu.sollaro.duelsrpg.model.battle;

import android.content.Context;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.trap.Trap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BattleReport extends ChangeTracker implements Serializable {


    /**
     * Set only by markRevealed. buildReport reads it to choose between the reveal message and
     * "Nothing happened." for revealing utility moves.
     */
    boolean revealed;
    private hu.sollaro.duelsrpg.gladiator.Gladiator attacker;
    protected     hu.sollaro.duelsrpg.model.action.move.Skill attack;
    hu.sollaro.duelsrpg.model.perk.effect.Effect blocker;
    hu.sollaro.duelsrpg.trap.Trap trap;
    private hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff attackerEffect;
    private hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff defenderEffect;
    /**
     * Replaced with an empty builder at the start of each buildReport call, so calling it again
     * does not double the text.
     */
    protected StringBuilder log=new StringBuilder();
    private hu.sollaro.duelsrpg.model.perk.effect.Effect skillCopy;
    String note;
    private hu.sollaro.duelsrpg.characters.Hero trapEffect;
    protected List<hu.sollaro.duelsrpg.model.perk.effect.Effect> skills=new ArrayList<>();
    /**
     * targetValue and damage keep the values from the last buildReport call; before the first call
     * both are 0.
     */
    protected int targetValue;
    protected int damage;
    /**
     * buildReport checks this list only for emptiness, when a utility move reveals traps: an empty
     * list adds the "No traps revealed." line.
     */
    List<hu.sollaro.duelsrpg.trap.Trap> traps=new ArrayList<>();
    private boolean reflected;
    public hu.sollaro.duelsrpg.model.perk.effect.Effect getLastSkill() {
        return lastSkill;
    }

    boolean immune;

    public hu.sollaro.duelsrpg.model.action.move.Skill getAttack() {
        return attack;
    }

    /**
     * Set together by blockMovement. An override of 0 tells buildReport to use the configured
     * default move penalty instead.
     */
    boolean movementBlocked;
    int movementOverride;

    /**
     * Adds a "Special:" line with the source's upgrade message. It does so only when the source is
     * not cooling, not flagged and not interruptible, the upgrade exists and its message is
     * non-empty. Interrupted, blocked or pointless actions therefore show no special text.
     */
    private void appendSpecialEffect(hu.sollaro.duelsrpg.model.action.move.Skill source) {
        if(!source.isCooling()&&!source.isFlagged()&&!source.isInterruptible()){
            hu.sollaro.duelsrpg.model.action.effect.base.Effect effect = source.getUpgrade();
            if (effect!=null) {
                String message = effect.getMessage();
                if(message!=null&&!message.equals("")){
                    log.append(newline()+"Special: "+message);
                }
            }
        }
    }

    private void logTrapSet(hu.sollaro.duelsrpg.trap.Trap trap1) {
        log.append("Trap set!");
    }

    public hu.sollaro.duelsrpg.model.perk.effect.Effect getSkillCopy() {
        return this.skillCopy;
    }

    public List<hu.sollaro.duelsrpg.model.perk.effect.Effect> getSkills() {
        return skills;
    }

    public List<hu.sollaro.duelsrpg.trap.Trap> getTraps() {
        return traps;
    }

    public BattleReport(hu.sollaro.duelsrpg.gladiator.Gladiator player){
        this.player=player;

    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setAttack(hu.sollaro.duelsrpg.model.action.move.Skill attack) {
        this.attack=attack;
    }

    public boolean isImmune() {
        return immune;
    }
    public void blockSkill(){
        this.skillBlocked=true;
    }



    public void markRevealed() {
        revealed = true;
    }

    public void setBlocker(hu.sollaro.duelsrpg.model.perk.effect.Effect blocker) {
        this.blocker=blocker;
    }

    public void setAttacker(hu.sollaro.duelsrpg.gladiator.Gladiator attacker) {

        this.attacker=attacker;
    }

    public void makeImmune() {
       this.immune=true;
    }
    /**
     * Builds the armor modifier text from the host skill's extra cost; it follows the damage text
     * in trap and hit lines.
     */
    public String getModifierText(hu.sollaro.duelsrpg.model.action.move.ActiveSkill host) {
        return hu.sollaro.duelsrpg.text.DescriptionText.getArmorModifierText(host.getExtraCost(), false);

    }

    /**
     * Stores the result of DeepCopyUtil.deepCopy for the argument, cast back to Effect, rather
     * than the argument itself.
     */
    public void setSkillCopy(hu.sollaro.duelsrpg.model.perk.effect.Effect skillCopy) {
        this.skillCopy=(hu.sollaro.duelsrpg.model.perk.effect.Effect) hu.sollaro.duelsrpg.util.DeepCopyUtil.deepCopy(skillCopy);
    }

    public void setNote(String note) {
        this.note = note;
    }


    public void setMoveRestricted(boolean moveRestricted) {
        this.moveRestricted=moveRestricted;
    }

    /**
     * Replaces the inherited player field. getDefender, toString and buildReport's immunity,
     * trap-setting and reveal messages all read that field.
     */
    public void setDefender(hu.sollaro.duelsrpg.gladiator.Gladiator defender) {
        this.player=defender;
    }

    /** The defender is the inherited player field (see setDefender). */
    public hu.sollaro.duelsrpg.gladiator.Gladiator getDefender() {
        return getPlayer();
    }
    public void setReflected(boolean reflected){
        this.reflected=reflected;
    }

    /**
     * Marks movement as blocked. A basePenalty of 0 makes buildReport fall back to the default
     * move penalty from GameConfig.
     */
    public void blockMovement(int basePenalty) {

        movementBlocked=true;
        movementOverride=basePenalty;
    }

    public hu.sollaro.duelsrpg.trap.Trap getTrap() {
        return trap;
    }

    public void setTrap(hu.sollaro.duelsrpg.trap.Trap trap) {
        this.trap=trap;
    }

    public void addTrap(hu.sollaro.duelsrpg.trap.Trap trap) {
        this.traps.add(trap);
    }

    public void removeTrap(hu.sollaro.duelsrpg.trap.Trap trap) {
        this.traps.remove(trap);
    }

    public hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff getAttackerEffect() {
        return attackerEffect;
    }

    public void setAttackerEffect(hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff attackerEffect) {
        this.attackerEffect = attackerEffect;
    }

    public void setSkills(List<hu.sollaro.duelsrpg.model.perk.effect.Effect> skills) {
        this.skills = skills;
    }

    public void setLastSkill(hu.sollaro.duelsrpg.model.perk.effect.Effect lastUsedSkill) {
        this.lastSkill = lastUsedSkill;
    }

    public hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff getDefenderEffect() {
        return defenderEffect;

    }

    public void setDefenderEffect(hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff defenderEffect) {
        this.defenderEffect = defenderEffect;
    }

    public void addSkill(hu.sollaro.duelsrpg.model.perk.effect.Effect activeDebuff) {
        this.skills.add( activeDebuff);
    }

    hu.sollaro.duelsrpg.model.perk.effect.Effect lastSkill;
    private boolean skillBlocked;
    boolean moveRestricted;

    public void setTrapEffect(hu.sollaro.duelsrpg.characters.Hero trapEffect) {
        this.trapEffect = trapEffect;
    }

    /**
     * Rebuilds the log from scratch and sets damage and targetValue as side effects. Text is added
     * in a fixed order: reflection header, note, triggered trap, then the outcome. The outcome is
     * a movement restriction, an interruption, an active skill's results, or a preparation,
     * consumable, trap set or utility move. The trap section and every branch after the movement
     * check read attack, so it must be set.
     */
    public String buildReport(Context context) {
        log=new StringBuilder();
        if (reflected){
            log.append("Skill Reflected:"+newline()+newline());
        }
        if(note!=null&&!note.equals(""))
        {
            log.append(note+newline());
        }

        // A triggered trap also needs trapEffect, because its started flag picks the message. A
        // started effect leaves only the trap name and a dash. Otherwise the line says the
        // attacker was immune (after makeImmune) or gives the damage and modifier text.
        if (trap!=null){
            hu.sollaro.duelsrpg.characters.Hero effect = trapEffect;

            if(effect.isStarted()){
                log.append("Triggered Trap: "+trap.getName()+" - ");
                }
            else{
                    if(isImmune()){
                        log.append("Triggered Trap: "+trap.getName()+newline()+attacker.getName()+" is immune to "+effect.getStats().getOwner().getName()+newline());

                    }else
                    {
                        log.append("Triggered Trap: "+trap.getName()+newline()+attacker.getName()+" suffered "+effect.getStats().getDamageText()+getModifierText((ActiveSkill) effect)+newline());
                    }

                }
            appendSpecialEffect(trap);
            // After the trap text, damage comes from the attack's value and targetValue from the
            // trap's value; later branches may overwrite damage.
            damage =attack.getValue2();
            targetValue = trap.getValue2();

        }


        // A restricted move ends the report here. Precedence is blockMovement, then a blocker
        // effect, then a blocked skill. If none applies, no outcome text is added and damage keeps
        // whatever the trap section set.
        if(moveRestricted)
        {
            if(movementBlocked){
                // Example: blockMovement(5) gives damage 5, while blockMovement(0) takes the
                // configured default move penalty.
                if(movementOverride !=0){
                    damage = movementOverride;
                }else{
                    damage = GameConfig.DEFAULT_CONFIG.getDefaultMovePenalty();
                }

                log.append(attacker.getName()+" couldn't move in this turn.");
            }else if(blocker !=null){
                damage = blocker.getValue2();
                log.append(blocker.getName()+" - "+attacker.getName()+" couldn't move in this turn.");
            }else if(skillBlocked){
                damage = GameConfig.DEFAULT_CONFIG.getDefaultSkillBlockPenalty();
                log.append(attacker.getName()+" cannot cast any skill in this turn.");
            }
            return log.toString();
        }
        // A cooling attack is reported as interrupted and returns early; appendSpecialEffect then
        // adds nothing, because the source is cooling.
        if(attack.isCooling()){
            log.append(attack.getName()+" was interrupted");
            appendSpecialEffect(attack);
            damage = attack.getValue2();
            return log.toString();
        }

        // The flagged, hidden and interruptible checks below are separate ifs. One skill can
        // therefore add several of these lines, and each one sets damage to the same skill value.
        if(attack instanceof hu.sollaro.duelsrpg.model.action.move.ActiveSkill){
                final hu.sollaro.duelsrpg.model.action.move.ActiveSkill activeSkill = (hu.sollaro.duelsrpg.model.action.move.ActiveSkill) attack;
                // A flagged skill was stopped by its effect: a cursed effect reads as a
                // reflection, any other as a block. targetValue takes the effect's value.
                if(activeSkill.isFlagged()){
                    if( activeSkill.getEffect().isUnitCursed()){
                        log.append(activeSkill.getName()+" was reflected by "+ activeSkill.getEffect().getName());
                    }else{
                        log.append(activeSkill.getName()+" was blocked by "+ activeSkill.getEffect().getName());
                    }
                    appendSpecialEffect(activeSkill);
                    damage = activeSkill.getValue2();
                    targetValue = activeSkill.getEffect().getValue2();
                }


                // A hidden skill reports the defender, through the player field, as immune to the
                // skill's owner.
                if(activeSkill.isHidden()){
                    log.append(activeSkill.getName()+" was ineffective. "+newline()+player.getDisplayName(context)+" is immune to"+newline()+activeSkill.getStats().getOwner().getName()+".");
                    appendSpecialEffect(activeSkill);
                    damage = activeSkill.getValue2();


                }

                // An interruptible skill gets one reason line, checked in the order disabled,
                // primed, locked, silenced, with a plain "pointless" line when none holds. No hit
                // text follows for these skills.
                if(activeSkill.isInterruptible()){
                    if(activeSkill.isDisabled()){
                        log.append(((ActiveSkill) attack).getName()+" missed, target too small!");
                    }else if(activeSkill.isPrimed()){
                        log.append(((ActiveSkill) attack).getName()+" was pointless, target is ethereal.");
                    }else if(activeSkill.isLocked()){
                        log.append(((ActiveSkill) attack).getName()+" was pointless, blind attack.");
                    }else if(activeSkill.isSilenced()){
                        log.append(((ActiveSkill) attack).getName()+" was pointless, target is hidden.");
                    }
                    else  log.append(((ActiveSkill) attack).getName()+" was pointless");

                    appendSpecialEffect(activeSkill);
                    damage = activeSkill.getValue2();

                }else
                {

                    // The easy-target line appears only when the skill is both last used and
                    // exhausted.
                    if(activeSkill.isLastUsed()){
                        activeSkill.isDisabled();
                        if(activeSkill.isExhausted()){
                            // The bonus lines only describe bonuses. Each percentage is a config
                            // fraction times 100 cast to int, so 0.5 prints as 50 and any
                            // fractional part is dropped.
                            log.append("Cannot Move - Easy target: +"+ ((int)(GameConfig.DEFAULT_CONFIG.getEasyTargetBonus()*100.0))+"% damage"+newline());
                        }
                    }

                    if(activeSkill.isPassive()){
                        log.append("Hidden - Ambush: +"+(int)(GameConfig.DEFAULT_CONFIG.getAmbushBonus() *100.0)+"% damage"+newline());
                    }
                    if(activeSkill.isCritical()){
                        log.append("Blinded - Defenseless: +"+ (int)(GameConfig.DEFAULT_CONFIG.getDefenselessBonus() *100.0)+"% damage"+newline());
                    }
                    // Hit text appears only for buffed skills: a buffed skill that is not usable
                    // gives a plain hit, a usable one a critical hit. An unbuffed,
                    // non-interruptible skill adds only bonus lines and sets no damage here.
                    if(activeSkill.isBuffed()&&!activeSkill.isUsable()){


                        log.append("Hit with "+activeSkill.getName()+newline()+activeSkill.getStats().getDamageText()+ getModifierText(activeSkill));
                        appendSpecialEffect(activeSkill);
                        damage = activeSkill.getValue2();
                        }
                    else if(activeSkill.isBuffed()&&activeSkill.isUsable())
                        {
                            log.append("Critical hit with "+activeSkill.getName()+newline()+activeSkill.getStats().getDamageText()+ getModifierText(activeSkill));
                            appendSpecialEffect(activeSkill);
                            damage = activeSkill.getValue2();

                        }


                    }
                }
            else
            {

                // Preparations and consumables add their line only when not cooling, but damage is
                // taken from their value either way.
                if(attack instanceof hu.sollaro.duelsrpg.preparation.Preparation){
                    final hu.sollaro.duelsrpg.preparation.Preparation preparation = (hu.sollaro.duelsrpg.preparation.Preparation) attack;
                    if(!preparation.isCooling()){
                        // Starts a new line only when earlier text exists, for example after a
                        // note or trap line, so the log does not open with a blank line.
                        if(!log.toString().equals("")) log.append(newline());
                        log.append("Preparation with "+preparation.getName());
                        appendSpecialEffect(preparation);
                    }
                  damage = preparation.getValue2();

                }else if (attack instanceof hu.sollaro.duelsrpg.items.consumable.Consumable){
                    final hu.sollaro.duelsrpg.items.consumable.Consumable consumable = (hu.sollaro.duelsrpg.items.consumable.Consumable) attack;
                    if(!consumable.isCooling()){
                        if(!log.toString().equals("")) log.append(newline());
                        log.append("Consumed "+consumable.getName());
                        appendSpecialEffect(consumable);
                    }
                    damage = consumable.getValue2();

                }else if(attack instanceof hu.sollaro.duelsrpg.trap.Trap){
                    // This local trap shadows the trap field; the trap section above does not see
                    // it.
                    final hu.sollaro.duelsrpg.trap.Trap trap = (Trap) attack;

                    if(!trap.isCooling()){
                        // For a human player (the report's player field), logs the fixed trap-set
                        // text and uses the configured trap cost as damage. For anyone else, uses
                        // the trap's name and value. A cooling trap adds no text and sets no
                        // damage.
                        if(player.isHuman()){
                            logTrapSet(trap);
                            damage = GameConfig.DEFAULT_CONFIG.getTrapCost();
                        }else{
                            log.append(trap.getName()+" set");
                            damage = trap.getValue2();
                        }
                    }
                }else if(attack instanceof hu.sollaro.duelsrpg.utility.UtilityMove){
                    final hu.sollaro.duelsrpg.utility.UtilityMove utilityMove = (hu.sollaro.duelsrpg.utility.UtilityMove) attack;
                    log.append(attacker.getName()+" used "+utilityMove.getName());
                    damage = utilityMove.getValue2();
                    if(utilityMove.getSource().revealsTraps()){
                        if(getTraps().size()==0) log.append(newline()+"No traps revealed.");
                    }
                    // Whether the reveal worked is known only through markRevealed having been
                    // called before buildReport.
                    if(utilityMove.getSource().isRevealing()){

                        if(revealed){
                            log.append(newline()+attacker.getDisplayName(context)+" have revealed "+player.getDisplayName(context));
                        }
                        else{
                            log.append(newline()+"Nothing happened.");
                        }
                    }
                    appendSpecialEffect(utilityMove);

                }
                }

        return log.toString();
    }

    private String newline() {

        return "\n";
    }

    /**
     * Reads attacker and player, so both must be set before this is called.
     */
    @Override
    public String toString() {
        String attackerLine = "attacker: " + attacker.getName() + newline();
        String defenderLine = "defender: " + player.getName() + newline();
        String attackLine = "attack: " + attack + newline();
        return attackerLine + defenderLine + attackLine;
    }

    public hu.sollaro.duelsrpg.gladiator.Gladiator getAttacker() {
        return attacker;
    }

    public int getDamage() {
        return damage;
    }
}
