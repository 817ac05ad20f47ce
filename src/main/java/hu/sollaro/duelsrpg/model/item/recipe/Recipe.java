/*
 * Wraps a non-recipe result item as a learnable recipe with its ingredients. Its price starts from
 * the result's getDebuffValue, takes a percentage off for the heroes' total intelligence and
 * applies the inherited price multiplier; getValue then scales by the price factor and enforces a
 * minimum price. Equality follows the result's name.
 */
package hu.sollaro.duelsrpg.model.item.recipe;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.Item;

import java.util.Arrays;
import java.util.List;

public class  Recipe extends Item {

    Item result;

    List<Item>  ingredients;;

    public Recipe(Item result, Item... ingredients) {
        // The super call already reads the result's name and quantity, so the recipe check runs
        // after those; the name becomes the recipe prefix, a colon and the result name.
        super(GameConfig.DEFAULT_CONFIG.nextId(), GameConfig.DEFAULT_CONFIG.recipePrefix() + ": " + result.getName() , result.getQuantity());
        if (result instanceof Recipe){
            throw new RuntimeException("Recept nem tartalmazhat receptet.");
        }
        this.result = result;
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.ingredients = Arrays.asList(ingredients);
        this.setMaximum(result.getValue2());
    }

    private int computeBasePrice(Gladiator gladiator) {
        int p = result.getDebuffValue(gladiator);
        int sum = 0;

        for (Hero h : gladiator.getReviews()) {
            sum += h.getIntelligence();
        }
        if (sum != 0) {
            // The intelligence total works as percent off: 25 turns 200 into 150.
            p *= ((float)(100f - sum) / 100f);
        }
        if (price != 0)
            p *= price;

        return p;
    }

    public Item getResult() {
        return result;
    }

    public List<Item> getIngredients() {
        return ingredients;
    }

    /**
     * The recipe's own picture is its value; its icon is the result's picture.
     */
    @Override
    public int getIconResId() {
        return result.getValue2();
    }

    @Override
    public int getDebuffValue(Gladiator gladiator) {
        if (getSlot() != null) return 0;
        return computeBasePrice(gladiator);
    }

    @Override
    public int getValue(Gladiator gladiator) {
        int p = computeBasePrice(gladiator);

        p *= (double) GameConfig.DEFAULT_CONFIG.priceFactor();
        // Unlike equipment, the floor here is applied last, after every multiplier.
        return p < GameConfig.DEFAULT_CONFIG.minimumPrice() ? GameConfig.DEFAULT_CONFIG.minimumPrice() : p;

    }

    public int addEffect(Gladiator w) {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Recipe) {
            Recipe i = (Recipe) obj;
            return i.getResult().getName().equals(getResult().getName());
        }
        return false;
    }

    @Override
    public String describe() {
        return super.describe() + " - You can learn this recipe!\n";
    }

}
