/*
 * Gathers skills from the rune, spell, attack, card, perk and enchant catalogues into one static
 * map keyed by skill name. The map is filled lazily the first time getQuests or findQuest finds it
 * empty. Sources are merged in a fixed order, and a later entry replaces an earlier one with the
 * same name, so a perk sharing a spell's name wins.
 */
package hu.sollaro.duelsrpg.quests2;

import hu.sollaro.duelsrpg.content.cards.AttackCatalogue;
import hu.sollaro.duelsrpg.content.cards.BloodCards;
import hu.sollaro.duelsrpg.content.cards.DarkCards;
import hu.sollaro.duelsrpg.content.cards.Enchants;
import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.content.cards.FrostSpells;
import hu.sollaro.duelsrpg.content.cards.MixedSpells;
import hu.sollaro.duelsrpg.content.cards.PoisonCards;
import hu.sollaro.duelsrpg.content.cards.SkillCatalogue;
import hu.sollaro.duelsrpg.perk.PerkFactory;
import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.npc.NpcRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.HashMap;
import java.util.List;

public class QuestRegistry {

    /**
     * Never cleared: a reload puts every entry again over the existing ones, so names are only
     * added or replaced, never removed.
     */
    static HashMap<String, Skill> quests = new HashMap<>();

    public static HashMap<String, Skill> getQuests() {
        if (quests.size() == 0) {
            loadQuests();
        }

        return quests;
    }

    public static void loadQuests() {
        putQuests(quests, RuneCatalog.getAbilities());
        putQuests(quests, FireSpells.getFireSkills());
        putQuests(quests, FrostSpells.getSpells());
        putQuests(quests, MixedSpells.getSpells());
        putQuests(quests, AttackCatalogue.getStrikes());
        putQuests(quests, PoisonCards.getPoisonCards());
        putQuests(quests, DarkCards.getDarkCards());
        putQuests(quests, BloodCards.getWerewolfCards());
        putQuests(quests, SkillCatalogue.getSkills());
        putQuests(quests, PerkFactory.createPerkList());
        putQuests(quests, Enchants.getEnchants());


        // Evaluated on every load, so once this turns true, a findQuest miss that triggers a
        // reload can pick up KILL.
        if (NpcRegistry.isHidden()) {
            putQuest(quests, KillQuests.create());
        }
    }

    public static Skill findQuest(String name) {
        if (quests.size() == 0) {
            loadQuests();
        }
        Skill quest = getQuests().get(name);
        // On a miss, every catalogue is loaded again and the lookup retried. For a name found
        // nowhere, this happens on each call and null is returned.
        if (quest == null) {
            loadQuests();
            quest = getQuests().get(name);
        }
        return quest;
    }

    private static void putQuest(HashMap<String, Skill> map, Skill quest) {
        map.put(quest.getName(), quest);
    }

    private static void putQuests(HashMap<String, Skill> map, List<Skill> list) {
        for (Skill quest : list) {
            map.put(quest.getName(), quest);
        }
    }

}
