/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package hu.sollaro.duelsrpg.gladiator;

public interface Marker {
}
