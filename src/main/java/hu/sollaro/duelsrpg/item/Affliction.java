/*
 * Declares the two affliction kinds, curse and injury, as an enum.
 */
package hu.sollaro.duelsrpg.item;

public enum Affliction {
    curse, injury
}
