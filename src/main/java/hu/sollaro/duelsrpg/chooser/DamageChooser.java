package hu.sollaro.duelsrpg.chooser;

import hu.sollaro.duelsrpg.model.entity.StatType;

import java.io.Serializable;

import static hu.sollaro.duelsrpg.core.GameConfig.DEFAULT_CONFIG;

/**
 * Picks the value that belongs to a damage type.
 */
public abstract class DamageChooser<T> implements Serializable {


    /**
     * Compares against the eight configured damage stats in order, and the first match wins. A
     * null statType throws NullPointerException. A stat that matches none of them throws
     * RuntimeException.
     */
    public T choose(StatType statType) {
    	
    	if (statType.equals(DEFAULT_CONFIG.getFirstDamageStat())) {
			return forFirstDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getSecondDamageStat())) {
			return forSecondDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getThirdDamageStat())) {
			return forThirdDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getFourthDamageStat())) {
			return forFourthDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getFifthDamageStat())) {
			return forFifthDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getSixthDamageStat())) {
			return forSixthDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getSeventhDamageStat())) {
			return forSeventhDamageStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthDamageStat())) {
			return forEighthDamageStat();
    	} else {
			throw new RuntimeException("Damage type not found in damage type chooser.");
		}
    	
	}


    /**
     * Subclasses supply all eight values, so choose never returns from an unimplemented branch.
     */
    public abstract T forFirstDamageStat();
    
    public abstract T forSecondDamageStat();
    
    public abstract T forThirdDamageStat();
    
    public abstract T forFourthDamageStat();
    
    public abstract T forFifthDamageStat();
    
    public abstract T forSixthDamageStat();
    
    public abstract T forSeventhDamageStat();

    public abstract T forEighthDamageStat();
    

}
