/*
 * Lists the nine body slots as enum constants, from head to charm.
 */
package hu.sollaro.duelsrpg.item;

public enum BodyPart {head, shoulders, chest, gloves, leggs, boots, accessory, weapon, charm}
