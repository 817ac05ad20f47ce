package hu.sollaro.duelsrpg.core;

import hu.sollaro.duelsrpg.core.GameConfig.Icons;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.util.BoundedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is a single static cache shared across the process with no synchronization. Concurrent
 * first calls may each load the list, and the last write wins.
 */
public class Encounters {

    // loaded once; later calls return the first loaded list
    private static List<QuestGiver> encounterCache;

    /**
     * The level is used only when the cache is empty. Calling loadEncounters directly replaces the
     * cached list for every later caller.
     */
    public static List<QuestGiver> getEncounters(int gladiatorLevel) {
        if (encounterCache == null) {
            loadEncounters(gladiatorLevel);
        }
        return encounterCache;
    }

    public static void loadEncounters(int gladiatorLevel) {
        encounterCache = Icons.gameData.getQuestGivers(gladiatorLevel);
    }

    /**
     * Returns whether an encounter quest is available to raise based on what a gladiator has already
     * encountered and achieved
     */
    public static boolean isAvailable(Gladiator gladiator, Quest quest, List<Achievement> achievements) {
        // The upper bound is the gladiator's level plus one, so the exact reach depends on whether
        // BoundedValue.isInRange is inclusive.
        boolean availableLevel = BoundedValue.isInRange(quest.getLevel(), 0, gladiator.getLevel() + 1);
        boolean unencountered = !gladiator.hasEncountered(quest.getId());
        boolean enoughAchievements = false;
        // A single task of the gladiator's (the revealed tasks the caller hands in) that matches
        // any one required id is enough. Several required ids are therefore treated as
        // alternatives, not as all being needed. A null or empty requirement list always passes.
        if (quest.getRequiredAchievements() != null && quest.getRequiredAchievements().size() != 0) {
            for (Achievement achievement : achievements) {
                for (String require : quest.getRequiredAchievements()) {
                    if (achievement.getId().equals(require)) {
                        enoughAchievements = true;
                        // This only leaves the inner loop. The outer loop keeps scanning, but
                        // the flag can only stay true.
                        break;
                    }
                }
            }
        } else {
            enoughAchievements = true;
        }
        boolean forbFree = quest.hasNoForbiddenFlags(gladiator.getStoryFlags());
        boolean reqMet = quest.hasRequiredFlags(gladiator.getStoryFlags());
        return availableLevel && unencountered && enoughAchievements && forbFree && reqMet;
    }

    /**
     * Returns a new list in input order and leaves the input untouched. An encounter whose level
     * equals the given level is kept.
     */
    public static List<QuestGiver> filterByLevel(List<QuestGiver> quests, int level) {
        List<QuestGiver> filtered = new ArrayList<>();
        for (QuestGiver quest : quests) {

            // skip encounters whose level is above the given level
            if (quest.getLevel() <= level) {
                filtered.add(quest);
            }
        }

        return filtered;
    }

    /**
     * Tries to return available encounters for a gladiator
     * @param gladiator the gladiator the encounters are for
     * @param achievements list of achievements the gladiator should meet in order to proceed with an encounter
     * @return list of available encounters
     */
    public static List<QuestGiver> getAvailableEncounters(Gladiator gladiator, List<Achievement> achievements) {
        List<QuestGiver> gladMatchingEncounters = new ArrayList<>();
        List<QuestGiver> filteredEncounters = new ArrayList<>();

        // The cached list is copied before iterating, so nothing done here can reorder or alter
        // the shared cache.
        gladMatchingEncounters.addAll(getEncounters(gladiator.getLevel()));
        for (QuestGiver matchingEncounter : gladMatchingEncounters) {

            for (Quest eaction : matchingEncounter.getQuests()) {
                if (isAvailable(gladiator, eaction, achievements)) {
                    filteredEncounters.add(matchingEncounter);
                    // Stop at the first qualifying quest so each giver is added at most once,
                    // keeping the order of the cache.
                    break;
                }
            }
        }

        return filteredEncounters;
    }

    /**
     * storyId must not be null because equals is called on it. Returns null when no cached quest
     * has that id, and the level matters only if the cache is empty.
     */
    public static Quest findEncounterAction(String storyId, int gladiatorLevel) {
        List<QuestGiver> encounters = getEncounters(gladiatorLevel);
        for (QuestGiver encounter : encounters) {
            for (Quest encounterAction : encounter.getQuests()) {
                if (storyId.equals(encounterAction.getId())) {
                    return encounterAction;
                }
            }
        }
        return null;
    }

}
