/*
 * A level 1 item whose buff value, debuff value and value are all 0, and whose description always
 * ends with a note that it is not added to the inventory.
 */
package hu.sollaro.duelsrpg.items.quest;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;

public class QuestItem extends Item {

    public QuestItem(int ID, String name) {
        super(ID, name, 1);
    }

    @Override
    public int getBuffValue(Gladiator person) {
        return 0;
    }


    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getDescription() {
        String initialDescription = super.getDescription();
        // With no base description the note stands alone; otherwise it follows the base text after
        // a blank line.
        if (initialDescription == null) {
            initialDescription = "This is a quest item. It won't be added to your inventory.";
        } else {
            initialDescription += "\n\nThis is a quest item. It won't be added to your inventory.";
        }

        return initialDescription;
    }

    @Override
    public int getDebuffValue(Gladiator debuffs) {
        return 0;
    }

    @Override
    public int getValue(Gladiator ownerValue) {
        return 0;
    }
}
