/*
 * Defines the lexicon's tab entries as Effect objects, each pairing an icon, a title and a
 * fragment instance, and hands them out through a list that is filled on demand. Separately,
 * getVisibleEntries filters the tabs from TabRegistry against per-gladiator lock records in
 * GladiatorDatabase.
 */
package hu.sollaro.duelsrpg.lexicon;

import android.content.Context;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.effects.Effect;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconContextFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconFilteredFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconLevelFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconNamedFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconRandomFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.LexiconSortedFragment;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;
import hu.sollaro.duelsrpg.tabs.TabRegistry;

import java.util.ArrayList;
import java.util.List;

public class LexiconTabs {

    /**
     * Each fragment is created once when the class loads, so every caller of getTabs receives the
     * same fragment instances.
     */
    static Effect ABOUT_TABS = new Effect(R.drawable.lexicon_about_tabs_icon, "About Tabs", new LexiconContextFragment(), 1);
    static Effect TIPS_AND_TRICKS = new Effect(R.drawable.lexicon_tips_and_tricks_icon, "Tips & Tricks", new LexiconSortedFragment(), 1);
    static Effect NPC_LIST = new Effect(R.drawable.lexicon_npc_list_icon, "NPC List", new LexiconRandomFragment(), 1);
    static Effect FACTIONS = new Effect(R.drawable.lexicon_factions_icon, "Factions", new LexiconLevelFragment(), 1);

    static Effect SCENES = new Effect(R.drawable.lexicon_scenes_icon, "Scenes", new LexiconFilteredFragment(), 1);


    static Effect ENEMIES = new Effect(R.drawable.lexicon_enemies_icon, "Enemies", new LexiconNamedFragment(), 1);


    static List<Effect> tabs = new ArrayList<>();

    /**
     * Fills the list only while it is empty and then returns the live list, so changes a caller
     * makes to it carry over into later calls.
     */
    public static List<Effect> getTabs() {
        if (tabs.size() == 0) {
            initTabs();
        }
        return tabs;
    }

    /**
     * Replaces the list rather than clearing it, so calling this again produces six entries, not
     * twelve; a list that a caller already holds is left unchanged.
     */
    public static void initTabs() {
        tabs = new ArrayList<>();
        tabs.add(ABOUT_TABS);
        tabs.add(TIPS_AND_TRICKS);
        tabs.add(NPC_LIST);
        tabs.add(FACTIONS);
        tabs.add(SCENES);
        tabs.add(ENEMIES);
    }

    /**
     * Keeps each registry tab whose lock name the database does not report as locked for this
     * gladiator, in registry order; this never reads the Effect list above.
     */
    public static List<GameObject> getVisibleEntries(Context context, Gladiator gladiator) {
        List<GameObject> visibleTabs = new ArrayList<>();
        for (DuelsTab tab : TabRegistry.getAll()) {
            if (!GladiatorDatabase.getInstance(context).hasLockedScreen(gladiator, tab.getLockName())) {
                visibleTabs.add(tab);
            }
        }

        return visibleTabs;
    }
}
