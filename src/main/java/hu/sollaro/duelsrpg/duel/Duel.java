/*
 * Models a duel between a list of player gladiators and a list of enemy gladiators. Each
 * constructor fills the lists and then calls setup(Dialogue), which sets the defeated flags,
 * derives the rating and value2 from the enemies, stores the dialogue and builds the name. Later
 * calls can pick random opponents, swap a one-on-one duel's sides when the swapped flag is set,
 * and test a map position against optional bounds.
 */
package hu.sollaro.duelsrpg.duel;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.util.Dialogue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Duel extends GameObject {
    private Dialogue game;

    private int rating;

    Item mainReward;

    String title2;
    private boolean repeatable;

    //bound of map where the duel is available
    private int minX = -1;
    private int maxX = -1;
    private int minY = -1;
    private int maxY = -1;

    /**
     * This flag only permits swapPlayers to act; setting it does not change the lists by itself.
     */
    private boolean swapped = false;

    private List<Gladiator> enemies = new ArrayList<>();

    private List<Gladiator> players = new ArrayList<>();

    List<Item> rewards = new ArrayList<>();
    List<String> history = new ArrayList<>();

    /**
     * The given lists are stored as they are, so pickPair's shuffle reorders the caller's enemy
     * list too.
     */
    public Duel(Dialogue game, List<Gladiator> players, List<Gladiator> enemies) {
        this.players = players;
        this.enemies = enemies;
        setup(game);
    }

    /**
     * This is called only from setup during construction, before setRepeatable can run, so the
     * repeatable part shows the default false. Example: no players and one enemy Orc at quantity 3
     * gives "Duel__PLAYER__vs__possible__enemy__Orc__lvl3,__duel__is_repeatable__false".
     */
    private void buildDuelName() {
        StringBuilder str = new StringBuilder();
        str.append("Duel__");
        if (players.size() != 0) {
            for (GameObject player : players) {
                str.append("possible__player__" + player.getName() + "__lvl" + player.getQuantity() + ",");
            }
        } else {
            str.append("PLAYER");
        }
        str.append("__vs__");
        for (GameObject enemy : enemies) {
            str.append("possible__enemy__" + enemy.getName() + "__lvl" + enemy.getQuantity() + ",");
        }
        str.append("__duel__is_repeatable__" + isRepeatable());
        setName(str.toString());
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isSwapped() {
        return swapped;
    }

    public void swapPlayers() {
        // This acts only when the flag is set and each side has exactly one gladiator. Otherwise
        // the call does nothing. The defeated flags are exchanged as well, so the new enemy is
        // marked defeated and the new player is not, as in setup.
        if (swapped && enemies.size() == 1 && players.size() == 1) {
            Gladiator enemyToPlayer = enemies.get(0);
            enemies.set(0, players.get(0));
            players.set(0, enemyToPlayer);
            enemies.get(0).setDefeated(true);
            players.get(0).setDefeated(false);
        }
    }

    public void addRecord(Achievement record) {
        history.add(record.getKey());
    }

    public void setSwapped(boolean swapped) {
        this.swapped = swapped;
    }

    public void setTitle2(String str) {
        this.title2 = str;
    }

    /** Lekéri a Duelhez tartozó enemy valuet2 (leggyakrabban xp valuet). Ha több enemy tartozik ide, nem értelmes fogalom. */
    @Override
    public int getValue2() {
        if (enemies.size() == 1) {
            return enemies.get(0).getValue2();
        } else {
            return GameConfig.DEFAULT_CONFIG.getDefaultValue();
        }
    }

    @Override
    public int getQuantity() {
        // Averages the enemy quantities with integer division: quantities 3 and 4 give 7 / 2 = 3.
        // An empty enemy list makes the division throw ArithmeticException.
        int quantity = 0;
        for (Gladiator enemy : enemies) {
            quantity += enemy.getQuantity();
        }
        return quantity / enemies.size();
    }

    public List<Gladiator> pickPair() {
        List<Gladiator> binome = new ArrayList<Gladiator>();
        // nextInt throws IllegalArgumentException when players is empty.
        Gladiator player = players.get(new Random().nextInt(players.size()));
        binome.add(player);
        // The shuffle makes the first enemy whose name differs from the chosen player a random
        // one.
        Collections.shuffle(enemies);
        for (Gladiator enemy : enemies) {
            if (!player.getName().equals(enemy.getName())) {
                binome.add(enemy);
                break;
            }
        }
        // When no enemy with a different name exists, the list holds only the player, and get(1)
        // fails and is rethrown as a RuntimeException.
        try {
            binome.get(1);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Nem talált nem player nevu enemyt a duelben: " + e);
        }
        return binome;
    }

    public int getRating() {
        return rating;
    }

    public Item getReward() {
        return mainReward;
    }

    public Dialogue getGame() {
        return game;
    }

    public List<Gladiator> getEnemies() {
        return enemies;
    }

    public List<Gladiator> getPlayers() {
        return players;
    }

    public Gladiator pickEnemy() {
        return enemies.get(new Random().nextInt(enemies.size()));
    }

    public List<String> getHistory() {
        return history;
    }

    public List<Item> getRewards() {
        return rewards;
    }

    public String getTitle2() {
        return title2;
    }

    public boolean hasMultipleEnemies() {
        return enemies.size() > 1;
    }

    public boolean hasMultiplePlayers() {
        return players.size() > 1;
    }

    private void setup(Dialogue game) {
        if (players.size() != 0) {
            for (Gladiator player : players) {
                player.setDefeated(false);
            }
        }
        for (Gladiator enemy : enemies) {
            enemy.setDefeated(true);
        }
        // The rating is the average enemy quantity times the configured multiplier. For example,
        // an average of 3 with a multiplier of 10 gives 30.
        rating = getQuantity() * GameConfig.DEFAULT_CONFIG.getRatingMultiplier();
        this.game = game;
        // Copies value2 from a randomly picked enemy, so enemies must not be empty here. The name
        // is built last so that it reflects the final lists.
        setValue2(pickEnemy().getValue2());
        buildDuelName();
    }

    public void setRewards(List<Item> rewards) {
        // Up to six rewards are accepted and a seventh throws. The list itself is kept rather than
        // copied.
        if (rewards.size() > 6) {
            throw new RuntimeException("Duelben maximum 6 darab reward lehet különben nem fér ki a start gomb kis devicokon. Meg kell oldani vagy ne legyen 6 nal tobb reward.");
        }
        this.rewards = rewards;
    }

    /** Csak egy enemys (1vs1) Duelt hozunk létre. */
    public Duel(Dialogue game, Gladiator enemy) {
        // The player list stays empty, so the name shows PLAYER and setup(Gladiator) can add one
        // later.
        this.enemies.add(enemy);
        setup(game);
    }

    public Duel(Dialogue game, Gladiator player, Gladiator enemy) {
        this.enemies.add(enemy);
        this.players.add(player);
        setup(game);
    }

    /** Adds the player if there is none yet, otherwise replaces the first player only if the names match. */
    public void setup(Gladiator player) {
        // If the first player's name differs, the call changes nothing and reports nothing.
        if (players.size() == 0) {
            players.add(player);
        } else {
            if (players.get(0).getName().equals(player.getName())) {
                players.set(0, player);
            }
        }
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    /**
     * The parameters come in the order minX, minY, maxX, maxY, which differs from the order the
     * fields are declared in.
     */
    public void setBounds(int minx, int miny, int maxx, int maxy) {
        minX = minx;
        minY = miny;
        maxX = maxx;
        maxY = maxy;
    }

    public boolean isInBounds(int x, int y) {
        boolean isInBounds = true;
        // Bounds apply only once minX or minY is not -1. With bounds (0,0,10,10), the point (5,12)
        // fails on y.
        if (minX != -1 || minY != -1) {
            if (x < minX || x > maxX) {
                isInBounds = false;
            }
            if (y < minY || y > maxY) {
                isInBounds = false;
            }
        }
        return isInBounds;
    }

    public void setMainReward(Item mainReward) {
        this.mainReward = mainReward;
    }
}
