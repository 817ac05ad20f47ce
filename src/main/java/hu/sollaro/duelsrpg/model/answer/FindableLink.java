/*
 * Wraps exactly one Item or one QuestItem as a GameObject, copying the wrapped object's value2,
 * name and quantity into the base at construction. Equality compares only the wrapped object, so
 * Quest can add and remove found links by content through list lookups.
 */
package hu.sollaro.duelsrpg.model.answer;

import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.quest.QuestItem;

import java.io.Serializable;

// <---- FindableLink: tarolja az skill/item parjat ---->
public class FindableLink extends GameObject implements Serializable {
    /**
     * Each constructor sets only one of these two fields and leaves the other null; equals and
     * toString rely on that to tell the two kinds of link apart.
     */
    Item item;
    QuestItem skill;

    public FindableLink(Item item) {
        // The argument must be non-null, since its getters are called before anything else.
        super(item.getValue2(), item.getName(), item.getQuantity());
        this.item = item;
    }

    public FindableLink(QuestItem item) {
        super(item.getValue2(), item.getName(), item.getQuantity());
        this.skill = item;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FindableLink) {
            FindableLink f = (FindableLink) o;
            Item otherItem = f.getItem();
            QuestItem otherSkill = f.getSkill();
            if (otherItem != null && item != null) {
                if (otherItem.equals(item)) {
                    return true;
                }
            }
            if (otherSkill != null && skill != null) {
                if (otherSkill.equals(skill)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Item getItem() {
        return item;
    }

    public QuestItem getSkill() {
        return skill;
    }

    @Override
    public String toString() {
        String itemName = "";
        if (item != null) {
            itemName += item.getName();
        }
        if (skill != null) {
            itemName += skill.getName();
        }
        return "[Findable:" + itemName + "]";
    }

    /**
     * Name of the linked item or quest item; the link takes it over at construction.
     */
    public String getItemName() {
        return getName();
    }
}
