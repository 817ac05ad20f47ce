/*
 * Records running attack, defense and evasion modifiers for one affected gladiator, keyed by
 * gladiator name. Every add call goes through addModifier. It folds the amount into the existing
 * ChangePod of that name or appends a new one, so each list holds at most one pod per name.
 * Getters search the matching list and return zero when no pod exists. Subclasses set the player
 * field in their constructors.
 */
package hu.sollaro.duelsrpg.model.battle;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class ChangeTracker
        extends GameObject
        implements Serializable {
  protected Gladiator player; //the affected gladiator (not the one used the move)
  protected List<ChangePod> attackModifiers = new ArrayList<>();
  protected List<ChangePod> defenseModifiers = new ArrayList<>();
  protected List<ChangePod> evasionModifiers = new ArrayList<>();

  public ChangeTracker() {
    new Random().nextInt(99999999);
  }

  /**
   * Returns the amount of the first pod whose name equals the gladiator's name, or 0 if there is
   * none; gladiators with the same name share one entry.
   */
  private int findValue(
          Gladiator aID, List<ChangePod> list) {
    for (ChangePod aStringIntegerEntry : list) {
      if (aID.getName().equals(aStringIntegerEntry.getName())) {
        return aStringIntegerEntry.getAmount();
      }
    }
    return 0;
  }

  private ChangePod findEntry(
          Gladiator aID, List<ChangePod> list) {
    for (ChangePod aStringIntegerEntry : list) {
      if (aID.getName().equals(aStringIntegerEntry.getName())) {
        return aStringIntegerEntry;
      }
    }
    return null;
  }

  public void addAttackModifier(
          Gladiator h, int amount) {
    addModifier(h, amount, this.attackModifiers);
  }

  /**
   * Scans the whole list and keeps the last match. Since addModifier merges by name, this gives
   * the same result as getEvasionModifier, including 0 when absent.
   */
  public int getLastEvasionModifier(
          Gladiator h) {
    int amount = 0;
    for (ChangePod aStringIntegerEntry : this.evasionModifiers) {
      if (aStringIntegerEntry.getName()
              .equals(h.getName())) {
        amount = aStringIntegerEntry.getAmount();
      }
    }
    return amount;
  }

  public Gladiator getPlayer() {
    return this.player;
  }

  /** Same as getPlayer: the gladiator this tracker belongs to. */
  public Gladiator getOwner() {
    return getPlayer();
  }

  public boolean hasModifiers() {
    return (this.attackModifiers.size() != 0) ||
            (this.defenseModifiers.size() != 0) ||
            (this.evasionModifiers.size() != 0);
  }

  public int getDefenseModifier(Gladiator g) {
    return findValue(g, this.defenseModifiers);
  }

  public int getAttackModifier(Gladiator g) {
    return findValue(g, this.attackModifiers);
  }

  /**
   * Example: adding 3 and then -1 for the same gladiator leaves one pod with 2, not two pods.
   */
  private void addModifier(
          Gladiator aID, int amount, List<ChangePod> list) {
    ChangePod modifier = findEntry(aID, list);
    if (modifier != null) {
      modifier.addAmount(amount);
    } else {
      list.add(new ChangePod(aID.getName(), amount));
    }
  }

  public void addEvasionModifier(
          Gladiator h, int amount) {
    addModifier(h, amount, this.evasionModifiers);
  }

  public void addDefenseModifier(
          Gladiator h, int amount) {
    addModifier(h, amount, this.defenseModifiers);
  }

  public int getEvasionModifier(Gladiator g) {
    return findValue(g, this.evasionModifiers);
  }
}
