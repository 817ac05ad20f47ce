/*
 * Shows one combatant's panel in a fight: portrait, name, war frame, rune, hit point, pool and
 * shield bars, a bar of active effects and, for enemies, a faction mark. bind inflates either the
 * player or the enemy layout into this view, looks up each child view and fills it from the
 * Gladiator. The other public methods use the view fields that bind sets, so bind has to run
 * first. Afterwards the setters animate the bars, swap the effect bar and toggle a thinking
 * spinner, while updatePortraitStatus swaps the portrait for a status-effect icon and falls back
 * to updatePortrait when no such effect is active.
 */
package hu.sollaro.duelsrpg.gui.combat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import hu.sollaro.duelsrpg.combat.CombatUiCallback;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.dialog.lexicon.LexiconDialog;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.factions.FactionRegistry;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.base.BaseGUI;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.progress_view.ProgressView;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.List;

public class GladiatorGUI extends BaseGUI {

    ImageView portraitIv;
    ImageView hpIv;
    ImageView shieldIv;
    ImageView manaIv;
    ProgressView hpBar, poolBar, shieldBar;
    DuelsTextView nameTv;
    ImageView warFrameIv;
    ImageView enemyFactionIv;
    ImageView enemyFactionFrameIv;
    ImageView runeIv;
    OverturnerBarGUI overturnerBar;
    /**
     * Found only in the enemy layout, as are the two faction image views; on a player panel all
     * three stay null, and bind uses that to skip the faction block.
     */
    View factionClicker;
    ProgressBar thinkingBar;

    /**
     * Installed by setOnClickerForPortrait, which replaces whatever click handler bind put on the
     * portrait, because a view keeps only one click listener.
     */
    public interface PortraitClickListener {
        void onPortraitClick();
    }

    public GladiatorGUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the rune icon's parent container when no rune is equipped; otherwise shows the rune
     * type's icon and sends a tap to the dialog view along with the owning gladiator.
     */
    private void updateRune(final Gladiator gladiator) {
        if (gladiator.getRune() != null) {
            ((ViewGroup) runeIv.getParent()).setVisibility(View.VISIBLE);
            runeIv.setImageResource(gladiator.getRune().getRuneType().getIconResId());
            runeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getRune() is read again when the tap happens, so the dialog gets whichever
                    // rune the gladiator has at that moment, not the one shown at bind.
                    getDialogView().onItemSelected(gladiator.getRune(), gladiator);
                }
            });
            runeIv.setContentDescription("Icon of currently equipped Rune: " + gladiator.getRune().getName());
        } else {
            ((ViewGroup) runeIv.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Also called by updatePortraitStatus to put the normal image back once no status icon
     * applies.
     */
    private void updatePortrait(Gladiator gladiator) {
        // The default portrait is replaced by a context-dependent image
        if (gladiator.getIconResId() == GameConfig.Icons.defaultPortrait()) {
            portraitIv.setImageResource(gladiator.getImageResId(getContext()));
        } else {
            portraitIv.setImageResource(gladiator.getIconResId());
        }
    }

    /**
     * Inflates the matching layout, finds every child view and fills it from the gladiator; call
     * it once per panel before any setter, since those setters dereference the fields assigned
     * here.
     */
    public void bind(final CombatUiCallback combat, final Gladiator gladiator) {
        if (isInEditMode()) {
            LinearLayout.inflate(getContext(), R.layout.gui_gladiator_player_new, this);
        }
        if (gladiator.isPlayer()) {
            LinearLayout.inflate(getContext(), R.layout.gui_gladiator_player_new, this);
        } else {
            LinearLayout.inflate(getContext(), R.layout.gui_gladiator_enemy_new, this);
            enemyFactionIv = findViewById(R.id.enemy_combat_faction_iv);
            enemyFactionFrameIv = findViewById(R.id.enemy_combat_faction_frame_iv);
            factionClicker = findViewById(R.id.enemy_combat_faction_clicker);
        }
        runeIv = findViewById(R.id.rune_iv);
        portraitIv = findViewById(R.id.gui_gladiator_portrait_iv);
        hpIv = findViewById(R.id.hp_iv);
        shieldIv = findViewById(R.id.shield_iv);
        manaIv = findViewById(R.id.mana_iv);
        warFrameIv = findViewById(R.id.war_frame_iv);

        hpIv.setImageResource(GameConfig.Icons.hpIcon());
        shieldIv.setImageResource(GameConfig.Icons.shieldIcon());
        manaIv.setImageResource(GameConfig.Icons.manaIcon());

        overturnerBar = findViewById(R.id.overturner_gui);
        overturnerBar.setCombatController(combat);

        hpBar = findViewById(R.id.gui_gladiator_hp_bar);
        poolBar = findViewById(R.id.gui_gladiator_pool_bar);
        shieldBar = findViewById(R.id.gui_gladiator_shield_bar);
        nameTv = findViewById(R.id.gui_gladiator_name_tv);

        // A missing or unreadable font asset is only logged; the name then keeps the layout's
        // default typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BreeSerif-Regular.ttf");
            nameTv.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

        updatePortrait(gladiator);
        // The bars are bound to the gladiator's current values here, and later changes arrive as
        // amounts through setHp, setPool and setShield.
        setStats(gladiator);
        updateRune(gladiator);

        nameTv.setText(gladiator.getName());

        if (gladiator.isBoss()) {
            warFrameIv.setImageResource(R.drawable.gui_boss_war_frame);
        } else {
            warFrameIv.setImageResource(R.drawable.gui_war_frame);
        }
        thinkingBar = (ProgressBar) findViewById(R.id.thinking_bar);

        setup(combat, gladiator, portraitIv);

        // Both fields are non-null only after the enemy layout was inflated, so a player panel
        // skips the whole faction block.
        if (enemyFactionIv != null && enemyFactionFrameIv != null) {
            // With no faction id, the frame is hidden and a generic enemy mark is shown with no
            // click handler.
            if (gladiator.getFactionId() == null) {
                enemyFactionFrameIv.setVisibility(View.GONE);
                enemyFactionIv.setImageResource(R.drawable.gui_enemy_mark);
                enemyFactionIv.setContentDescription("Icon of enemy's faction. This enemy has no faction.");
            } else {
                enemyFactionFrameIv.setVisibility(View.VISIBLE);
                final GameObject faction = FactionRegistry.findFaction(gladiator.getFactionId());
                // If the registry has no entry for the id, the frame stays visible and the icon
                // keeps whatever the layout gave it.
                if (faction != null) {
                    enemyFactionIv.setImageResource(faction.getIconResId());

                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new LexiconDialog(getContext(), faction).show();
                        }
                    };

                    // The name, the clicker area, the portrait and the icon share one listener
                    // that opens the faction's lexicon entry.
                    nameTv.setOnClickListener(clickListener);
                    factionClicker.setOnClickListener(clickListener);
                    portraitIv.setOnClickListener(clickListener);
                    enemyFactionIv.setOnClickListener(clickListener);
                    enemyFactionIv.setContentDescription("Icon of enemy's faction. Faction: " + faction.getName());
                }
            }
        }

        if (gladiator.isPlayer()) {
            portraitIv.setContentDescription("Icon of your character.");
        } else {
            portraitIv.setContentDescription("Icon of the enemy.");
        }
    }


    public void setShield(int amount) {
        shieldBar.animateBy(amount);
    }

    public void setOnClickerForPortrait(final PortraitClickListener listener) {
        portraitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPortraitClick();
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space reserved, so the panel doesn't shift
     * when it toggles.
     */
    public void setThinking(boolean thinking) {
        thinkingBar.setVisibility(thinking ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the amount with its sign flipped, after four spaces: -2 becomes "    +2", 0 becomes "
     * +0", and 3 becomes "    -3", because the else branch prints the negated value with its own
     * minus.
     */
    public void setPoolRegen(int amount) {
        if (amount <= 0) {
            poolBar.setRegenText("    +" + (-1 * amount));
        } else {
            poolBar.setRegenText("    " + (-1 * amount));
        }
    }

    public void setOverturners(List<Effect> overturners, Gladiator character) {
        overturnerBar.setOverturners(overturners, character);
    }

    public void setPool(int amount) {
        poolBar.animateBy(amount);
    }

    /**
     * Rebinds all three bars to the gladiator's current value objects without animating.
     */
    public void setStats(Gladiator g) {
        hpBar.bind(g.getHp());
        poolBar.bind(g.getPool());
        shieldBar.bind(g.getShield());
    }

    public void setHp(int hp) {
        hpBar.animateBy(hp);
    }

    /**
     * Scans the effects once, then chooses one portrait icon in the order freeze, poison, burn,
     * confusion; with none of these four the normal portrait returns. Bleeding never changes the
     * icon and only dims the portrait to 30% opacity.
     */
    public void updatePortraitStatus(List<Effect> effects, Gladiator gladiator) {
        boolean hasBleed = false;
        boolean hasPoison = false;
        boolean hasConfusion = false;
        boolean hasBurn = false;
        boolean hasFreeze = false;
        Effect confusionEffect = null, burnEffect = null, freezeEffect = null, poisonEffect = null;
        // One effect can set several flags, and when two effects match the same kind, the later
        // one in the list supplies the icon.
        for (Effect e : effects) {
            if (e.isUnitConfused()) {
                hasConfusion = true;
                confusionEffect = e;
            }
            if (e.isUnitBurning()) {
                hasBurn = true;
                burnEffect = e;
            }
            if (e.isUnitPoisoned()) {
                hasPoison = true;
                poisonEffect = e;
            }
            if (e.isUnitBleeding()) {
                hasBleed = true;
            }
            if (e.isUnitFrozen()) {
                hasFreeze = true;
                freezeEffect = e;
            }
        }

        // Confusion shows only when none of the other three is present; for example, confused and
        // poisoned shows the poison icon, while confused alone shows the confusion icon.
        if (hasConfusion) {
            if (hasFreeze) {
                portraitIv.setImageResource(freezeEffect.getIconResId());
            } else if (hasPoison) {
                portraitIv.setImageResource(poisonEffect.getIconResId());
            } else if (hasBurn) {
                portraitIv.setImageResource(burnEffect.getIconResId());
            } else {
                portraitIv.setImageResource(confusionEffect.getIconResId());
            }
        } else if (hasFreeze) {
            portraitIv.setImageResource(freezeEffect.getIconResId());
        } else if (hasPoison) {
            portraitIv.setImageResource(poisonEffect.getIconResId());
        } else if (hasBurn) {
            portraitIv.setImageResource(burnEffect.getIconResId());
        } else {
            updatePortrait(gladiator);
        }

        if (hasBleed) {
            portraitIv.setAlpha(0.3f);
        } else {
            portraitIv.setAlpha(1.f);
        }
    }
}
