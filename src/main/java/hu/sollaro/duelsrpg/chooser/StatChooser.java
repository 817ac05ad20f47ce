package hu.sollaro.duelsrpg.chooser;

import hu.sollaro.duelsrpg.model.entity.StatType;

import java.io.Serializable;

import static hu.sollaro.duelsrpg.core.GameConfig.DEFAULT_CONFIG;

/**
 * Picks the value that belongs to a stat type.
 */
public abstract class StatChooser<T> implements Serializable {


    /**
     * Checks seven damage stats, then nine attribute stats, then the eighth damage stat. The first
     * match wins. A null statType throws NullPointerException, and an unmatched one throws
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
    	} else if (statType.equals(DEFAULT_CONFIG.getFirstAttributeStat())) {
			return forFirstAttributeStat();
    	} else if (statType.equals(DEFAULT_CONFIG.getSecondAttributeStat())) {
			return forSecondAttributeStat();	
    	} else if (statType.equals(DEFAULT_CONFIG.getThirdAttributeStat())) {
			return forThirdAttributeStat();		
    	} else if (statType.equals(DEFAULT_CONFIG.getFourthAttributeStat())) {
			return forFourthAttributeStat();	
    	} else if (statType.equals(DEFAULT_CONFIG.getFifthAttributeStat())) {
			return forFifthAttributeStat();		
    	} else if (statType.equals(DEFAULT_CONFIG.getSixthAttributeStat())) {
			return forSixthAttributeStat();		
    	} else if (statType.equals(DEFAULT_CONFIG.getSeventhAttributeStat())) {
			return forSeventhAttributeStat();		
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthAttributeStat())) {
			return forEighthAttributeStat();		
    	} else if (statType.equals(DEFAULT_CONFIG.getNinthAttributeStat())) {
			return forNinthAttributeStat();			
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthDamageStat())) {
			return forEighthDamageStat();
    	} else {
			throw new RuntimeException("Stat type not found in stat chooser.");
		}
    	
	}


    /**
     * Subclasses must implement all seventeen methods, one for each stat that choose can match.
     */
    public abstract T forFirstDamageStat();
    
    public abstract T forSecondDamageStat();
    
    public abstract T forThirdDamageStat();
    
    public abstract T forFourthDamageStat();
    
    public abstract T forFifthDamageStat();
    
    public abstract T forSixthDamageStat();
    
    public abstract T forSeventhDamageStat();
    
    public abstract T forFirstAttributeStat();
    
    public abstract T forSecondAttributeStat();
    
    public abstract T forThirdAttributeStat();
    
    public abstract T forFourthAttributeStat();
    
    public abstract T forFifthAttributeStat();
    
    public abstract T forSixthAttributeStat();
    
    public abstract T forSeventhAttributeStat();
    
    public abstract T forEighthAttributeStat();
    
    public abstract T forNinthAttributeStat();

    public abstract T forEighthDamageStat();
    

}
