package hu.sollaro.duelsrpg.content.catalog.characters;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The player portraits, built from the configured portrait prefix and count. Each call builds new
 * objects; the drawable is looked up by the image name, the prefix plus the index.
 */
public class Avatars {

    /**
     * The first portrait, the one a new character starts with.
     */
    public static GameObject defaultAvatar() {
        return createAvatar(0);
    }

    /**
     * Every portrait is open to every character, so the list does not depend on the gladiator.
     */
    public static List<GameObject> availableFor(Gladiator gladiator) {
        List<GameObject> avatars = new ArrayList<>();
        for (int i = 0; i < GameConfig.instance.getPortraitCount(); i++) {
            avatars.add(createAvatar(i));
        }
        return avatars;
    }

    private static GameObject createAvatar(int index) {
        String name = GameConfig.instance.getPortraitPrefix() + index;
        GameObject avatar = new GameObject(GameConfig.Icons.defaultPortrait(), name, 1);
        avatar.setImageName(name);
        return avatar;
    }
}
