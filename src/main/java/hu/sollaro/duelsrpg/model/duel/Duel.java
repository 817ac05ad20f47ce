/*
 * Holds a duel's setup: moves tied to a round number, opponent and rune items, cards, text lines
 * and an owning Dialogue. The checks compare a gladiator's level with a move's rounds or an
 * opponent item's quantity, so those numbers act as levels. Value and name are inherited from
 * GameObject and set by either constructor, and both constructors fix turns at 1.
 */
package hu.sollaro.duelsrpg.model.duel;

import android.util.Pair;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.iap.IapModel;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Duel  extends GameObject {

    /**
     * Stays -1 until setIndex is called.
     */
    int index = -1;
    List<Item> runas = new ArrayList<Item>();
    List<Item> opponents = new ArrayList<Item>();
    List<Skill> moves = new ArrayList<Skill>();
    List<IapModel> cards = new ArrayList<IapModel>();
    Dialogue owner;
    int turns;
    List<String> texts = new ArrayList<>();
    String name2;

    public Duel(Pair<Integer, String> elem0, Dialogue owner) {
        super();
        // The pair's first element becomes the value and its second the name.
        this.value = elem0.first;
        this.name = elem0.second;
        this.turns = 1;
        this.owner = owner;
    }

    public void setOpponents(List<Item> opponents) {
        // Stores the caller's list itself, replacing the empty default, so later changes the
        // caller makes to it show here.
        this.opponents = opponents;
    }

    public void setMoves(List<Skill> moves) {
        this.moves = moves;
    }

    // valid only if the gladiator has every move assigned to its level
    public boolean isValidFor(Gladiator g1) {
        // Scans every move even after a miss; if no move has rounds equal to the level, the result
        // stays true. E.g. moves at rounds 1 and 3 with a level 2 gladiator give true.
        boolean ret = true;
        for (Skill move : moves) {
            if (move.getRounds() == g1.getLevel()) {
                if (!g1.hasMove(move)) {
                    ret = false;
                }
            }
        }
        return ret;
    }

    public void addLine(String line) {
        texts.add(line);
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    @Override
    public int getQuantity() {
        // turns is 1 from both constructors and no method here changes it.
        return turns;
    }

    public void addRuna(Item Item) {
        runas.add(Item);
    }

    public boolean hasMoveFor(Gladiator g1) {

        for (Skill move : moves) {
            // Returns on the first move whose rounds match the level; unlike isValidFor, it
            // ignores whether the gladiator owns that move.
            if (move.getRounds() == g1.getLevel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as hasOpponentFor: the shopper has an item for the gladiator's level, so the item
     * notification may show.
     */
    public boolean hasItemNotification(Gladiator g) {
        return hasOpponentFor(g);
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public void addMove(Skill move, int rounds) {
        // Overwrites the passed skill's rounds, so one Skill object added twice keeps only the
        // last rounds value for both entries.
        move.setRounds(rounds);
        moves.add(move);
    }

    public void setCards(List<IapModel> cards) {
        this.cards = cards;
    }

    public boolean hasOpponentFor(Gladiator g) {
        for (Item opponent : opponents) {
            // Opponent items are matched by their quantity, compared with the level.
            if (opponent.getQuantity() == g.getLevel())
                return true;
        }
        return false;
    }

    public List<IapModel> getCards() {
        return cards;
    }

    public int getIndex() {
        return index;
    }

    public List<Item> getOpponents() {
        return opponents;
    }

    public List<Item> getRunas() {
        return runas;
    }

    public Dialogue getOwner() {
        return owner;
    }

    public List<String> getTexts() {
        return texts;
    }

    public List<Skill> getMovesReversed() {
        // Copies before reversing, so moves itself keeps its insertion order.
        final List<Skill> ret = new ArrayList<Skill>();
        ret.addAll(moves);
        Collections.reverse(ret);
        return ret;
    }

    public String getName2() {
        return name2;
    }

    public Duel(int value, String name, Dialogue owner) {
        this.value = value;
        this.name = name;
        this.turns = 1;
        this.owner = owner;
    }
}
