/*
 * Base game entity holding a name, description, title, icon value, quantity, maximum, completion
 * flag and sort order, which Hero, StatType, StatValue and Quest inherit. Fields are protected, so
 * subclasses set them directly in their constructors. The value field is read through several
 * getter aliases, getTitle falls back to the name, and getImageResId turns imageName into an
 * Android drawable id at call time. Objects are Serializable and Cloneable, so a clone or a
 * deserialized copy carries every field.
 */
package hu.sollaro.duelsrpg.model.entity;

import android.content.Context;

import hu.sollaro.duelsrpg.core.GameConfig;

import java.io.Serializable;

public class GameObject implements Serializable, Cloneable {

    /**
     * Starts at 1; Hero passes it to LevelScaler as the level, so it must be set before stats are
     * scaled.
     */
    protected int quantity = 1;
    protected String name;
    /**
     * maximum and value both start at GameConfig.Icons.defaultValue() until a constructor or
     * setter replaces them.
     */
    protected int maximum = GameConfig.Icons.defaultValue();
    protected int value = GameConfig.Icons.defaultValue();
    protected String description;
    protected String imageName;
    protected String title;
    protected boolean completed;

    /**
     * Package-private with no initializer, so it stays 0 until setSortOrder is called.
     */
    int sortOrder;
    public GameObject() {

    }
    public GameObject(int value, String name, int quantity) {
        this.value = value;
        this.name = name;
        this.quantity = quantity;
    }

    /**
     * Looks up imageName as a drawable in the app's own package. With no imageName, or if the
     * lookup throws, the default icon value is returned. Android's getIdentifier returns 0 for an
     * unknown name, so the result can be 0 rather than the default.
     */
    public int getImageResId(Context context){
        int resId = GameConfig.Icons.defaultValue();

        try{
            if (imageName != null){
                resId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
            }

        } catch (Exception ex){

        }
        return resId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Object.clone makes a shallow copy. Strings are shared, which is harmless since they are
     * immutable, but subclasses holding lists share those lists with the copy.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDescription() {
        return description;
    }

    public int getValue2() {
        return value;
    }

    /**
     * The value is the drawable of the object's icon (items, tabs, factions, stat types, staff
     * types and missions all pass an R.drawable as their first constructor argument). The getters
     * below are the names the views use for it.
     */
    public int getIconResId() {
        return value;
    }

    public int getIconRes() {
        return getIconResId();
    }

    public int getImageResource() {
        return getIconResId();
    }

    public int getImageResourceId() {
        return getIconResId();
    }

    public int getTypeResId() {
        return getIconResId();
    }

    public int getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        // A null or empty title falls back to name, e.g. title "" and name "Knight" give "Knight".
        if (title == null || title.equals("")){
            return name;
        }
        return this.title;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * A plain game object is no boss; the fighters that can be one (Gladiator, the trait Hero)
     * override this with their boss flag.
     */
    public boolean isBoss() {
        return false;
    }

    public void markCompleted(){
        this.completed = true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    /**
     * Builds the name line plus an indented description line when there is one, e.g. "Sword\n -
     * Sharp\n"; with no description only "Sword\n".
     */
    public String describe() {
        StringBuilder sb = new StringBuilder();

        sb.append(getName()+"\n");
        if (getDescription() != null) {
            sb.append(" - " + getDescription() + "\n");
        }
        return sb.toString();
    }

    /**
     * The constructor variants differ only in which of quantity, description and completed they
     * set; the rest keep their field defaults.
     */
    public GameObject(int value, String name, String description) {
        this.value = value;
        this.name = name;
        this.description = description;
    }

    public GameObject(int value, String name, String description, int quantity) {
        this.value = value;
        this.name = name;
        this.description = description;
        this.quantity = quantity;
    }

    public GameObject(int value, String name, String description, boolean completed) {
        this.value = value;
        this.name = name;
        this.description = description;
        this.completed = completed;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** Same as setValue; the setter that goes with getValue2. */
    public void setValue2(int value) {
        setValue(value);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
