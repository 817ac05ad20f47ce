package hu.sollaro.duelsrpg.model.entity;

public class StatType extends GameObject {

    String code;

    /**
     * Quantity is always 1 for stat types.
     */
    public StatType(int value, String name) {
        super(value, name, 1);
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Compares names only, so code and value are ignored. A null name on this object throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object ot) {
        if (ot instanceof StatType) {
            StatType statType = (StatType) ot;
            return this.getName().equals(statType.getName());
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    /** The name shown for the stat, e.g. "Fire Damage". */
    public String getDisplayName() {
        return getName();
    }

    /** The stat's icon drawable, the value it was built with. */
    public int getIcon() {
        return getIconResId();
    }

    @Override
    public String toString() {
        return "StatType2{" +
                "name='" + name + '\''+
                '}';
    }
}
