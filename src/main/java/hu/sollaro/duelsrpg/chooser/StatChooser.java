/*
 * Maps any of seventeen configured stat types, the eight damage stats and the nine attribute stats
 * from DEFAULT_CONFIG, to a value supplied by a subclass. choose tests the type against each
 * configured stat in a fixed order and calls one of the positional methods. Each positional
 * method's default forwards to the matching named getter, and each getter forwards back, so a
 * subclass supplies values by overriding either side of each pair.
 */
package hu.sollaro.duelsrpg.chooser;

import hu.sollaro.duelsrpg.model.entity.StatType;

import java.io.Serializable;

import static hu.sollaro.duelsrpg.core.GameConfig.DEFAULT_CONFIG;

/**
 * Picks the value that belongs to a stat type.
 */
public abstract class StatChooser<T> implements Serializable {


    /**
     * The branch order differs from the positional order. For example, the first damage stat goes
     * to fourteenthType and so to getCharismaStat, and the second goes to firstType and
     * getAttackStat. The eighth damage stat is tested last, after all nine attribute stats, and
     * lands on secondType and getVitalityStat. A null statType throws NullPointerException from
     * equals.
     */
    public T choose(StatType statType) {
    	
    	if (statType.equals(DEFAULT_CONFIG.getFirstDamageStat())) {
			return fourteenthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getSecondDamageStat())) {
			return firstType();
    	} else if (statType.equals(DEFAULT_CONFIG.getThirdDamageStat())) {
			return fourthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getFourthDamageStat())) {
			return sixthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getFifthDamageStat())) {
			return ninthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getSixthDamageStat())) {
			return seventeenthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getSeventhDamageStat())) {
			return twelfthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getFirstAttributeStat())) {
			return fifthType();
    	} else if (statType.equals(DEFAULT_CONFIG.getSecondAttributeStat())) {
			return seventhType();	
    	} else if (statType.equals(DEFAULT_CONFIG.getThirdAttributeStat())) {
			return tenthType();		
    	} else if (statType.equals(DEFAULT_CONFIG.getFourthAttributeStat())) {
			return thirteenthType();	
    	} else if (statType.equals(DEFAULT_CONFIG.getFifthAttributeStat())) {
			return fifteenthType();		
    	} else if (statType.equals(DEFAULT_CONFIG.getSixthAttributeStat())) {
			return sixteenthType();		
    	} else if (statType.equals(DEFAULT_CONFIG.getSeventhAttributeStat())) {
			return thirdType();		
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthAttributeStat())) {
			return eighthType();		
    	} else if (statType.equals(DEFAULT_CONFIG.getNinthAttributeStat())) {
			return eleventhType();			
    	} else if (statType.equals(DEFAULT_CONFIG.getEighthDamageStat())) {
			return secondType();
    	} else {
			// Reached for any type outside the seventeen configured stats; there is no default
			// hook for unknown types.
			throw new RuntimeException("Stat type not found in stat chooser.");
		}
    	
	}


    /**
     * Each stat that choose can match has two names: the position of its stat type (firstType to
     * seventeenthType, the order of the seventeen stat types in GameData) and the stat it fills
     * (getAttackStat to getFortuneStat). Each name returns the other one, so a subclass overrides
     * one full set of seventeen; a subclass overriding neither set would recurse without end.
     */
    public T fourteenthType() {
        return getCharismaStat();
    }
    
    /**
     * One override per pair is enough, and the side may differ between pairs. A subclass
     * overriding firstType and getVitalityStat answers both the attack and the vitality lookups,
     * while a pair with neither side overridden ends in StackOverflowError once reached.
     */
    public T firstType() {
        return getAttackStat();
    }
    
    public T fourthType() {
        return getLuckStat();
    }
    
    public T sixthType() {
        return getEvasionStat();
    }
    
    public T ninthType() {
        return getResistStat();
    }
    
    public T seventeenthType() {
        return getFortuneStat();
    }
    
    public T twelfthType() {
        return getWisdomStat();
    }
    
    public T fifthType() {
        return getAccuracyStat();
    }
    
    public T seventhType() {
        return getCritStat();
    }
    
    public T tenthType() {
        return getSpiritStat();
    }
    
    public T thirteenthType() {
        return getDexterityStat();
    }
    
    public T fifteenthType() {
        return getIntellectStat();
    }
    
    public T sixteenthType() {
        return getWillStat();
    }
    
    public T thirdType() {
        return getSpeedStat();
    }
    
    public T eighthType() {
        return getMagicStat();
    }
    
    public T eleventhType() {
        return getDefenseStat();
    }

    public T secondType() {
        return getVitalityStat();
    }

    /**
     * Callers can also ask for a stat by name. For example, getAttackStat returns firstType, which
     * is the same value choose gives for the second damage stat.
     */
    public T getAttackStat() {
        return firstType();
    }

    public T getVitalityStat() {
        return secondType();
    }

    public T getSpeedStat() {
        return thirdType();
    }

    public T getLuckStat() {
        return fourthType();
    }

    public T getAccuracyStat() {
        return fifthType();
    }

    public T getEvasionStat() {
        return sixthType();
    }

    public T getCritStat() {
        return seventhType();
    }

    public T getMagicStat() {
        return eighthType();
    }

    public T getResistStat() {
        return ninthType();
    }

    public T getSpiritStat() {
        return tenthType();
    }

    public T getDefenseStat() {
        return eleventhType();
    }

    public T getWisdomStat() {
        return twelfthType();
    }

    public T getDexterityStat() {
        return thirteenthType();
    }

    /**
     * getCharismaStat and fourteenthType together back the first damage stat, not an attribute
     * stat, per the dispatch in choose.
     */
    public T getCharismaStat() {
        return fourteenthType();
    }

    public T getIntellectStat() {
        return fifteenthType();
    }

    public T getWillStat() {
        return sixteenthType();
    }

    public T getFortuneStat() {
        return seventeenthType();
    }

}
