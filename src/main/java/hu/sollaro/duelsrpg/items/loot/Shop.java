/*
 * A GameObject keeping a list of Hero entries. addHero scales each hero's health and mana by this
 * object's quantity through LevelScaler and writes the results back before storing the hero.
 * getEntries returns the stored list itself, and equality and hash both go by name.
 */
package hu.sollaro.duelsrpg.items.loot;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.util.ArrayList;

/**
 * Holds entries whose health and mana are scaled by this object's quantity.
 */
public class Shop extends GameObject {
    private ArrayList<Hero> entries;

    public Shop(String imageUrl, int ID) {
        super(R.drawable.question_mark, imageUrl, ID);

        entries = new ArrayList<>();
    }

    public void addHero(Hero hero){
        int health = LevelScaler.scaleByLevel(hero.getHealth(), getQuantity());
        int mana = LevelScaler.scaleByLevel(hero.getMana(), getQuantity());
        // Because the scaled values are written back onto the hero passed in, adding the same hero
        // twice scales it twice.
        hero.setHealth(health);
        hero.setMana(mana);
        entries.add(hero);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Shop)
            return ((Shop) obj).getName().equals(getName());
        return false;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }


    public ArrayList<Hero> getEntries() {
        return entries;
    }
}
