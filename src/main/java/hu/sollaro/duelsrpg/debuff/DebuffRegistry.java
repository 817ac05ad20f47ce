/*
 * Defines a fixed set of shared Debuff constants, sets extra flags on some of them once at class
 * load, and records a chosen subset in an insertion-ordered map keyed by getName(). getAllEffects
 * copies that map's values into a new list in registration order. Constants never passed to
 * register, such as disarmed and shocked, and the alias names, do not appear in that list.
 */
package hu.sollaro.duelsrpg.debuff;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DebuffRegistry {
    /**
     * Each constant takes an icon resource, a display name and a color resource; being static
     * final, one instance is shared by every caller, so the flag changes below are seen
     * everywhere.
     */
    public static final Debuff disarmed = new Debuff(R.drawable.ic_ov_melee_silence,   "Disarmed", R.color.debuff_type_unarmed);
    public static final Debuff silence = new Debuff(R.drawable.ic_ov_magic_silence,       "Silence", R.color.debuff_type_silence);
    public static final Debuff wound = new Debuff(R.drawable.ic_ov_wound, "Wound", R.color.debuff_type_wound);
    public static final Debuff disease = new Debuff(R.drawable.ic_ov_disease,     "Disease", R.color.debuff_type_disease);
    public static final Debuff burning = new Debuff(R.drawable.ic_ov_burning,           "Burning", R.color.debuff_type_burn);
    public static final Debuff freezing = new Debuff(R.drawable.ic_ov_freeze,           "Freezing", R.color.debuff_type_freeze);
    public static final Debuff venom = new Debuff(R.drawable.ic_ov_poison,               "Venom", R.color.debuff_type_poison);
    public static final Debuff nightmare = new Debuff(R.drawable.ic_ov_nightmare,       "Nightmare", R.color.debuff_type_nightmare);
    public static final Debuff weakness = new Debuff(R.drawable.ic_ov_weakness,         "Weakness", R.color.debuff_type_weakness);
    public static final Debuff hex = new Debuff(R.drawable.ic_ov_hex,               "Hex", R.color.debuff_type_hex);
    public static final Debuff revealed = new Debuff(R.drawable.ic_ov_revealed,     "Revealed", R.color.debuff_type_revealed);
    public static final Debuff shocked = new Debuff(R.drawable.ic_ov_electroshock,      "Shocked", R.color.debuff_type_electroshock);
    public static final Debuff curse = new Debuff(R.drawable.ic_ov_curse,               "Curse", R.color.debuff_type_curse);
    public static final Debuff transmute = new Debuff(R.drawable.ic_ov_transmute,         "Transmute", R.color.debuff_type_transmute);
    public static final Debuff parasite = new Debuff(R.drawable.ic_ov_parasite,          "Parasite", R.color.debuff_type_parasite);
    public static final Debuff unconscious = new Debuff(R.drawable.effect_unconscious, "Unconscious", R.color.debuff_type_unconscious);
    public static final Debuff blinded = new Debuff(R.drawable.effect_blind,             "Blinded", R.color.debuff_type_blind);

    // Other names the catalogs use for the same debuffs.
    public static final Debuff bleeding = wound, poison = venom, frost = freezing, frostbite = freezing;

    static {
        // Runs once at class load, before any caller can read the constants, so these flags are
        // already in place on first use; the aliases point to the same objects, so changes to
        // wound, venom or freezing also show through bleeding, poison, frost and frostbite.
        disarmed.setPersistent(true);
        silence.setHarmful(true);
        disease.setCategory("Diseases");
        blinded.setDispellable(true);
        hex.setAura(true);
        revealed.setVisible(true);
        unconscious.setTimed(true);
        nightmare.setTimed(true);
        transmute.setTimed(true);
    }

    /**
     * Static initializers run in textual order, so this map must stay above the register block
     * below, or register would write into a null map.
     */
    private static LinkedHashMap<String, Debuff> effectsByName = new LinkedHashMap<>();

    static {
        // This insertion order fixes the order getAllEffects returns, starting with parasite and
        // transmute; registering a name already present would replace the stored debuff but keep
        // its original position in the map.
        register(parasite);
        register(transmute);

        register(silence);
        register(disease);
        register(wound);
        register(burning);
        register(freezing);
        register(venom);
        register(nightmare);
        register(weakness);
        register(blinded);
        register(unconscious);
        register(hex);
        register(revealed);
        register(curse);
    }

    private static void register(Debuff debuff) {
        effectsByName.put(debuff.getName(), debuff);
    }

    /**
     * Builds a fresh ArrayList on each call, so callers can add to or remove from it without
     * touching the registry map; the Debuff objects inside are still the shared constants.
     */
    public static List<Debuff> getAllEffects() {
        List<Debuff> list = new ArrayList<>();
        list.addAll(effectsByName.values());
        return list;
    }
}
