/*
 * Holds the game's scenes as static GameObject instances, each built from an icon, a title and a
 * number, and exposes them as one list. getScenes builds the list lazily on its first call.
 * loadScenes attaches each scene's description and adds all eighteen scenes in a fixed order. The
 * field initializers pass no description, so this class sets descriptions only when a load runs.
 */
package hu.sollaro.duelsrpg.scenes;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

public class SceneRegistry {

    /**
     * Titles containing a slash keep two names for one location in a single string. The list is
     * not sorted by the trailing number: crematory (10) is added before smolderingFields (9).
     */
    static GameObject sewerSystem = new GameObject(R.drawable.scene_sewer_system_icon, "Sewer System",
            1);
    static GameObject oldMarketplace = new GameObject(R.drawable.scene_old_marketplace_icon,
            "Piebald Marketplace / Old Marketplace",
            4);
    static GameObject goblinWorkshop = new GameObject(R.drawable.scene_goblin_workshop_icon,
            "Goblin Workshop",
            5);
    static GameObject abandonedMine = new GameObject(R.drawable.scene_abandoned_mine_icon, "Abandoned Mine",
            6);
    static GameObject graveyard = new GameObject(R.drawable.scene_graveyard_icon, "Graveyard and Crypt",
            7);
    static GameObject valiantCircleHideout = new GameObject(R.drawable.scene_valiant_circle_hideout_icon,
            "Valiant Circle's Hideout",
            7);
    static GameObject blackNightCastle = new GameObject(R.drawable.scene_black_night_icon,
            "Black Night Castle",
            8);
    static GameObject westboundFarm = new GameObject(R.drawable.scene_old_farm_icon,
            "Westbound Farm",
            8);
    static GameObject crematory = new GameObject(R.drawable.scene_crematory_icon,
            "Crematory",
            10);
    static GameObject smolderingFields = new GameObject(R.drawable.scene_smoldering_fields_icon,
            "Smoldering Fields",
            9);
    static GameObject altarOfHighriver = new GameObject(R.drawable.scene_altair_of_highriver_icon,
            "Altar of Highriver",
            13);
    static GameObject watchtower = new GameObject(R.drawable.scene_watchtower_icon,
            "Farsky Watch Tower",
            15);
    static GameObject carpenterShop = new GameObject(R.drawable.scene_carpenter_shop_icon,
            "Carpenter Shop / Secret Cultist Library",
            15);
    static GameObject longRoad = new GameObject(R.drawable.scene_long_road_icon,
            "Long Road",
            15);

    static GameObject farskyMill = new GameObject(R.drawable.scene_mill_icon,
            "Farsky Mill",
            15);
    static GameObject whitestoneQuarry = new GameObject(R.drawable.scene_whitestonequarry_icon,
            "Whitestone Quarry",
            16);
    static GameObject cityCouncil = new GameObject(R.drawable.scene_city_council_icon,
            "City Council",
            24);
    static GameObject oldGarden = new GameObject(R.drawable.scene_garden_icon,
            "Old Garden",
            24);

    /**
     * Starts empty. getScenes treats an empty list as the not-yet-loaded signal, so emptying it
     * from outside causes a rebuild on the next call.
     */
    static List<GameObject> scenes = new ArrayList<>();

    /**
     * Returns the live list, so a caller that adds or removes items changes what later callers
     * see. A list obtained before a later loadScenes call keeps pointing at the old list.
     */
    public static List<GameObject> getScenes() {
        if (scenes.size() == 0) {
            loadScenes();
        }
        return scenes;
    }

    public static void loadScenes() {
        // Replacing the list instead of appending to it lets loadScenes run more than once without
        // duplicating scenes. The scene objects are reused, and each description is simply set
        // again with the same text.
        scenes = new ArrayList<>();

        // Each description is set right before its scene is added, so the order of these pairs is
        // the order of the returned list.
        sewerSystem.setDescription("The sewer system below the town have a great importance amongst the cultists. Weird experiments, sacrifices, and who knows what else...");
        scenes.add(sewerSystem);
        // A blank line written as \n\n splits one description string into paragraphs.
        oldMarketplace.setDescription("Town's old marketplace. As the town became bigger and bigger, people needed a new area to sell their stuff.\n\nRookies of the Elementalist League often use this abandoned place as a training ground.");
        scenes.add(oldMarketplace);
        goblinWorkshop.setDescription("The Goblin Guild's workshop.");
        scenes.add(goblinWorkshop);
        abandonedMine.setDescription("This mine is depleted. The town's council started experimental excavations deep underground. The miners never returned.\n\nEarth and Rock elementals love this place.");
        scenes.add(abandonedMine);
        graveyard.setDescription("Town's graveyard. There is a crypt inside.");
        scenes.add(graveyard);
        valiantCircleHideout.setDescription("The Valiant Circle's main headquarters. Mansion of Mentor Algor.");
        scenes.add(valiantCircleHideout);
        blackNightCastle.setDescription("No one really knows why, but the Black Night Castle only visible at night. It's residents are allies with the Nightfall Order.");
        scenes.add(blackNightCastle);
        westboundFarm.setDescription("The farm's owner must be a member of the Crimson Cult. They used it's barn for interrogation and it's basement for prison.");
        scenes.add(westboundFarm);
        crematory.setDescription("Town's crematory for the poor. Master Gisrol used to cremate his victims here to avoid suspicion during his acts. One day Balti Andalo, the owner of the crematory refused dismissing the victims.\n\nMaster Gisrol or one of his cultist have murdered him and his wife. He have came back as a risen and slaughtered countless cultists in return.");
        scenes.add(crematory);
        smolderingFields.setDescription("This area has some volcanic activity. Favourite place of fire elementals.");
        scenes.add(smolderingFields);
        altarOfHighriver.setDescription("An altar at a hilltop. Perfect place for unholy rituals.");
        scenes.add(altarOfHighriver);
        watchtower.setDescription("It was used to defend the borders of the Hills of Highriver, but the territory has grown ever since as more and more settlers came to this land with each year.");
        scenes.add(watchtower);
        carpenterShop.setDescription("The Crimson Cult's secret library and training area disguised as a carpenter shop.\n\nUlurba The Halfbreed' was teaching cultist rookies here.");
        scenes.add(carpenterShop);
        longRoad.setDescription("The Long Road's mazy parts could lead you anywhere in Highriver.");
        scenes.add(longRoad);
        farskyMill.setDescription("Ulurba The Halfbreed has fled the workers and made this place as her own hideout.");
        scenes.add(farskyMill);
        whitestoneQuarry.setDescription("Sacred place of the Elementalist League. Taking even a small stone from here is a sin in their eyes.");
        scenes.add(whitestoneQuarry);

        // City Council and Old Garden are added last, after Whitestone Quarry, and carry the
        // highest number here (24). This description keeps its trailing space as part of the
        // string.
        cityCouncil.setDescription("A tall building in the center of town, entirely made of whitestone. Workplace of the leaders of town. ");
        scenes.add(cityCouncil);
        oldGarden.setDescription("They say this garden was here long before the very first of the natives came here. It greatly helped them thrive, even in Winter.");
        scenes.add(oldGarden);

    }
}
