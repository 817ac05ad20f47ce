/*
 * Maps one of the eight configured damage stat types to a value supplied by a subclass, one
 * abstract hook per damage type. choose compares the given type against DEFAULT_CONFIG's first
 * through eighth damage stats in turn and returns the hook for the first match.
 */
package hu.sollaro.duelsrpg.chooser;

import hu.sollaro.duelsrpg.model.entity.StatType;

import java.io.Serializable;

import static hu.sollaro.duelsrpg.core.GameConfig.DEFAULT_CONFIG;

/**
 * Picks the value that belongs to a damage type.
 */
public abstract class DamageChooser<T> implements Serializable {


    /**
     * A null statType throws NullPointerException from equals, and a type matching none of the
     * eight throws the RuntimeException below, so attribute stats are rejected here.
     */
    public T choose(StatType statType) {
    	
    	if (statType.equals(DEFAULT_CONFIG.getFirstDamageStat())) {
			return neutral();
    	} else if (statType.equals(DEFAULT_CONFIG.getSecondDamageStat())) {
			return unnatural();
    	} else if (statType.equals(DEFAULT_CONFIG.getThirdDamageStat())) {
			return summer();
    	} else if (statType.equals(DEFAULT_CONFIG.getFourthDamageStat())) {
			return winter();
    	} else if (statType.equals(DEFAULT_CONFIG.getFifthDamageStat())) {
			return autumn();
    	} else if (statType.equals(DEFAULT_CONFIG.getSixthDamageStat())) {
			return death();
    	} else if (statType.equals(DEFAULT_CONFIG.getSeventhDamageStat())) {
			return spring();
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthDamageStat())) {
			return fallback();
    	} else {
			throw new RuntimeException("Damage type not found in damage type chooser.");
		}
    	
	}


    public abstract T neutral();
    
    public abstract T unnatural();
    
    public abstract T summer();
    
    public abstract T winter();
    
    public abstract T autumn();
    
    public abstract T death();
    
    public abstract T spring();

    public abstract T fallback();
    

}
