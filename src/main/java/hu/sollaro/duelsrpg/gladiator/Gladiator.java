package hu.sollaro.duelsrpg.gladiator;

import android.database.Cursor;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.Hero;

import java.io.Serializable;

/**
 * The player and every opponent. The level is kept in the quantity of the base class, so every
 * stat and skill added through Hero is scaled by it.
 */
public class Gladiator extends Hero implements Serializable {

    /**
     * Picks the move of a computer controlled gladiator for the current turn.
     */
    public interface ActionChooser {
        Skill chooseAction(Gladiator gladiator, Gladiator opponent);
    }

    /**
     * Extra information about a gladiator that the game configuration can supply.
     */
    public interface Details {
    }

    String id;
    String portraitName;
    int portraitRes;
    /**
     * True for every catalog enemy, false for the player and the story characters.
     */
    boolean computer;
    int baseHealth;
    int baseMana;

    public Gladiator(int portraitRes, String name, boolean computer, int health, int mana, int level) {
        super(health, name, level);
        this.portraitRes = portraitRes;
        this.computer = computer;
        this.baseHealth = health;
        this.baseMana = mana;
    }

    public Gladiator(String portraitName, String name, boolean computer, int health, int mana, int level) {
        super(health, name, level);
        this.portraitName = portraitName;
        this.computer = computer;
        this.baseHealth = health;
        this.baseMana = mana;
    }

    /**
     * Reads a row of the gladiators table by column position, see GladiatorDatabase.onCreate.
     */
    public Gladiator(Cursor cursor) {
        this.id = cursor.getString(0);
        this.name = cursor.getString(1);
        this.portraitName = cursor.getString(2);
        this.quantity = cursor.getInt(3);
    }
}
