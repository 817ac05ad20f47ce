/*
 * Renders one Item into an inflated layout: a header with icons, name and price, stat rows, a
 * description, overturner modifier rows, an optional inner SkillDataSheet and a set-bonus list.
 * Callers set sourceLevel and sourceStrength through setLevels, then call setItem. setItem resets
 * the views it reuses, fills the price from DescriptionText buy or sell text, and branches on the
 * item's runtime type. For a Recipe, setItem calls itself on the recipe's result with isNested
 * set, then overwrites the pictures and price with the recipe's own. The currency icon, labels and
 * containers are shared state that each setItem call rewrites.
 */
package hu.sollaro.duelsrpg.gui.datasheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.components.DuelsTextView;
import hu.sollaro.duelsrpg.gui.item.OvImmunityView;
import hu.sollaro.duelsrpg.gui.item.OvManipulationView;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.items.quest.QuestItem;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.util.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom LinearLayout showing the details of an item: price, stats, description,
 * overturner modifiers and set bonuses.
 */
public class ItemDataSheet extends LinearLayout {

    ImageView itemPic;
    ImageView secondaryPic;
    TextView itemPriceText;
    TextView descText;
    TextView dismantleQuantityPrefix;
    TextView valueLabel;
    CircleImageView goldIcon;
    ViewGroup statsContainer;
    ViewGroup headerContainer;
    ViewGroup priceContainer;
    TextView itemNameText;
    SkillDataSheet skillDataSheet;
    ViewGroup ovIncreasesContainer;
    ViewGroup comboSetContainer;
    /**
     * Level and strength passed to DescriptionText.getBuyPriceText; both stay 0 until setLevels is
     * called and are read only on the buy path.
     */
    int sourceLevel;
    int sourceStrength;
    /**
     * True only while setItem renders a Recipe's result, which keeps the dismantle row from being
     * drawn during that nested call.
     */
    boolean isNested;
    /**
     * Text of the value label as inflated from the layout, kept so setItem can restore it after
     * showDismantle has replaced it with "Dismantle:".
     */
    CharSequence defaultValueLabel;

    public ItemDataSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so the findViewById calls below resolve
        // children of this sheet.
        inflate(getContext(), R.layout.item_data_sheet, this);

        secondaryPic = findViewById(R.id.item_sec_pic);
        descText = findViewById(R.id.desc_tv);
        dismantleQuantityPrefix = findViewById(R.id.dismantle_quantity_prefix_tv);
        priceContainer = findViewById(R.id.price_cont);
        headerContainer = findViewById(R.id.header_cont);
        valueLabel = findViewById(R.id.value_label_tv);
        // Read right after lookup, before any setItem call can change the label.
        defaultValueLabel = valueLabel.getText();
        itemNameText = findViewById(R.id.item_name_tv);
        itemPic = findViewById(R.id.item_pic_iv);
        itemPriceText = findViewById(R.id.item_price_tv);
        statsContainer = findViewById(R.id.stats_cont);
        goldIcon = findViewById(R.id.gold_iv);
        // Starts with the primary currency icon; setItem may later switch it to the secondary,
        // slot or parent icon.
        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryIcon());


        ovIncreasesContainer = findViewById(R.id.ov_increases_cont);
        skillDataSheet = findViewById(R.id.skill_datasheet_inner);
        comboSetContainer = findViewById(R.id.combo_set_cont);
    }

    /**
     * Used on the sell path: an unavailable item hides both the value label and the currency icon,
     * and an available one shows them again, because an earlier call may have hidden them.
     */
    private void updateValueVisibility(Item item) {
        if (!item.isAvailable()) {
            valueLabel.setVisibility(GONE);
            goldIcon.setVisibility(GONE);
        } else {
            valueLabel.setVisibility(VISIBLE);
            goldIcon.setVisibility(VISIBLE);
        }
    }


    /**
     * Turns the price row into a dismantle row: "1x", the label "Dismantle:", the parent's icon in
     * place of the currency and the parent's name in place of the price. It is called only for
     * SetPiece items outside a nested recipe render and needs item.getParent() to be non-null.
     * setItem undoes the prefix and the label at its start.
     */
    private void showDismantle(Item item) {
        dismantleQuantityPrefix.setVisibility(VISIBLE);
        dismantleQuantityPrefix.setText("1x");

        valueLabel.setText("Dismantle:");

        goldIcon.setImageResource(item.getParent().getValue2());

        itemPriceText.setText(item.getParent().getName());
    }
    /**
     * Hides only the inner sheet's title; the rest of the inner sheet is refilled by the setSkill
     * call that follows.
     */
    private void clearSkillSheet() {
        skillDataSheet.hideTitle();
    }

    /**
     * Fills the sheet for item. stats is the viewing Gladiator and must be non-null whenever item
     * is, because its name, status effects and owned set pieces are read. isBuy selects the
     * buy-price text, which uses the levels from setLevels, over the sell-price text.
     */
    public void setItem(Item item, Gladiator stats, boolean isBuy) {
        // Resets the views that only some item types use, so a previous item's state does not
        // carry over to this one.
        headerContainer.setVisibility(VISIBLE);
        skillDataSheet.setVisibility(GONE);
        secondaryPic.setVisibility(GONE);
        dismantleQuantityPrefix.setVisibility(GONE);
        valueLabel.setText(defaultValueLabel);
        itemPriceText.setText("");
        itemNameText.setText("");


        if (item != null) {

            itemPic.setImageResource(item.getValue2());

            // Quest items and skills have no price
            if ((item instanceof QuestItem) || (item instanceof Skill)) {
                hidePriceContainer();
            } else {
                showPriceContainer();

                if (isBuy) {

                    // Icon choice on buy: a non-zero debuff value shows the primary icon, else a
                    // non-zero bonus value shows the secondary icon, else the slot's icon; if none
                    // applies, the icon keeps its earlier image.
                    if (item.getDebuffValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryIcon());
                    } else if (item.getBonusValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondaryIcon());
                    } else if (item.getSlot() != null) {
                        goldIcon.setImageResource(item.getSlot().getValue2());
                    }

                    itemPriceText.setText(DescriptionText.getBuyPriceText(getContext(), item, stats, sourceLevel, sourceStrength));
                } else {

                    // Same order as on the buy path, but the first test uses getValue instead of
                    // getDebuffValue.
                    if (item.getValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryIcon());
                    } else if (item.getBonusValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondaryIcon());
                    } else if (item.getSlot() != null) {
                        goldIcon.setImageResource(item.getSlot().getValue2());
                    }

                    itemPriceText.setText(DescriptionText.getSellPriceText(getContext(), item, stats));
                    updateValueVisibility(item);
                }
            }

            // Skipped during a nested render, because the outer recipe call does not reset the
            // "Dismantle:" label or the "1x" prefix after its recursion; a SetPiece result would
            // otherwise leave them on the recipe's price row.
            if (!isNested) {
                if (item instanceof SetPiece) {
                    Log.i("Lefut_","1");
                    showDismantle(item);
                }
                else{
                    Log.i("Lefut_","2");
                }
            }

            if (item instanceof SetPiece) {
                itemNameText.setText(GameConfig.DEFAULT_CONFIG.getDismantleTitle()+ " - " + item.getName());
            } else {
                itemNameText.setText(item.getName());
            }
            // Cleared first so repeated setItem calls do not stack rows from earlier items.
            statsContainer.removeAllViews();

            // Health and mana rows appear only for positive bonuses, and they come before the
            // per-stat rows from getStatList.
            if (item.getHealthBonus() > 0) {
                statsContainer.addView(createStatView("Health",item.getHealthBonus()));
            }
            if (item.getManaBonus() > 0) {
                statsContainer.addView(createStatView(GameConfig.DEFAULT_CONFIG.getStaminaLabel(),item.getManaBonus()));
            }

            for (StatValue stat : item.getStatList()) {
                statsContainer.addView(createEffectView(stat));
            }

            // The type branches are exclusive and tested in this order, so an item matching
            // several types gets only the first. A quantified item's name replaces the one set
            // above, e.g. name "Arrow" with quantity 20 becomes "Arrow x20".
            if (item instanceof QuantifiedItem) {
                QuantifiedItem quantifiedItem = (QuantifiedItem) item;
                itemNameText.setText(quantifiedItem.getName()+ " x" + quantifiedItem.getQuantity2());
            } else if (item instanceof WeaponItem) {

                // A weapon's getStats supplies the ActiveSkill shown in the inner skill sheet;
                // when it is null, the sheet stays hidden.
                ActiveSkill activeSkill = ((WeaponItem) item).getStats();

                if (activeSkill != null) {
                    clearSkillSheet();
                    skillDataSheet.setVisibility(VISIBLE);
                    skillDataSheet.setSkill(activeSkill, stats);
                }
            } else if(item instanceof Runa) {
                Runa runa = (Runa) item;
                // A rune shows its move together with its trap triggers and without the cost
                // views.
                Skill skill = runa.getMove();
                if (skill != null) {
                    clearSkillSheet();
                    skillDataSheet.setVisibility(VISIBLE);
                    skillDataSheet.setSkill(skill, stats);
                    skillDataSheet.showTrapTriggers(runa);
                    skillDataSheet.hideCostViews();

                }

            } else if (item instanceof Skill) {
                Skill skill = (Skill) item;

                if (skill != null) {
                    // For a Skill item the inner skill sheet stands in for the header, and the
                    // price row was already hidden above.
                    hideHeader();
                    skillDataSheet.setVisibility(VISIBLE);
                    skillDataSheet.setSkill(skill, stats);
                }
            } else if (item instanceof Recipe) {

                Recipe recipe = (Recipe) item;

                Item result = recipe.getResult();

                // Show the resulting item first, then put the recipe's own icons and price over it
                isNested = true;

                // The recursive call fills everything from the result: stats, type branch,
                // description, modifier rows and set list. The lines below then replace the
                // pictures and price text with the recipe's. isNested is cleared right after, so
                // later top-level calls show dismantle rows again.
                setItem(result, stats, isBuy);
                isNested = false;


                // The recipe's icon becomes the secondary picture and its own image the main one,
                // drawn over the result's content.
                secondaryPic.setVisibility(VISIBLE);
                secondaryPic.setImageResource(recipe.getIconResId());

                itemPic.setImageResource(recipe.getValue2());

                if (isBuy) {

                    if (recipe.getDebuffValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryIcon());
                    } else if (recipe.getBonusValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondaryIcon());
                    } else if (recipe.getSlot() != null) {
                        goldIcon.setImageResource(item.getSlot().getValue2());
                    }

                    itemPriceText.setText(DescriptionText.getBuyPriceText(getContext(), recipe, stats, sourceLevel, sourceStrength));
                } else {
                    if (recipe.getValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getPrimaryIcon());
                    } else if (recipe.getBonusValue(stats) != 0) {
                        goldIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondaryIcon());
                    } else if (recipe.getSlot() != null) {
                        goldIcon.setImageResource(recipe.getSlot().getValue2());
                    }

                    itemPriceText.setText(DescriptionText.getSellPriceText(getContext(), recipe, stats));
                    // The value label's visibility follows the result's availability, not the
                    // recipe's.
                    updateValueVisibility(result);
                }
            } else if (item instanceof Container) {
                GameObject container = (Container) item;

                // The secondary icon is shown only when the container has an icon other than the
                // configured no-icon resource.
                if (container.getIconResId() != GameConfig.DEFAULT_CONFIG.getNoIconRes()) {
                    secondaryPic.setVisibility(VISIBLE);
                    secondaryPic.setImageResource(container.getIconResId());
                } else {
                    secondaryPic.setVisibility(GONE);
                }

                itemPic.setImageResource(container.getValue2());
            }


            // Also runs for recipes, so the recipe's description replaces the one the nested call
            // set for the result; "%name%" is replaced with the viewer's name.
            if (item.getDescription() != null) {
                descText.setVisibility(VISIBLE);
                descText.setText(item.getDescription().replace("%name%", stats.getName()));

                // A consumable with a non-zero limit gets a stamina line built from the sum of
                // each status effect's total value. For example, values 2 and 3 append "From Perk:
                // +5 Stamina.", and a sum of 0 appends nothing.
                if (item instanceof ConsumableItem) {
                    if (((ConsumableItem) item).getLimit() != 0) {
                        int perkValue = 0;

                        for (Perk passive : stats.getStatusEffects()) {
                            perkValue += passive.getTotalValue();
                        }

                        if (perkValue != 0) {
                            descText.append("\nFrom Perk: +" + perkValue + " Stamina.");
                        }
                    }
                }
            } else {
                descText.setVisibility(GONE);
            }

            // For a recipe, the modifier rows come from its result rather than from the recipe
            // itself.
            if (item instanceof Recipe) {
                Recipe recipe = (Recipe) item;

                addOvViews(recipe.getResult());
            } else {
                addOvViews(item);
            }

            // getCategory gives a Shop whose entries are listed as set bonuses; without one, the
            // set list is hidden.
            Shop shop = item.getCategory();

            if (shop != null) {
                comboSetContainer.removeAllViews();
                comboSetContainer.setVisibility(VISIBLE);
                List<Hero> setItems = shop.getEntries();

                // The count of the viewer's pieces of this set decides which bonus rows are drawn
                // as active.
                int equippedSetItems = stats.countOwnedSetPieces(shop);

                DuelsTextView setHeaderView = new DuelsTextView(getContext());
                setHeaderView.setPadding(0,0,0,DisplayUtils.dpToPx(8,getContext()));
                setHeaderView.setTextColor(ContextCompat.getColor(getContext(),R.color.set_color));
                // The header shows owned pieces over entry count plus one; e.g. 2 owned and 3
                // entries gives "Name (2/4)".
                setHeaderView.setText(shop.getName() + " (" + equippedSetItems + "/" + (setItems.size() + 1) + ")");
                comboSetContainer.addView(setHeaderView);

                // Entry i needs i + 2 pieces, so with 3 entries the bonuses need 2, 3 and 4
                // pieces.
                for (int i = 0; i < setItems.size(); i ++) {
                    // The first set bonus needs two equipped pieces
                    int equippedPiecesRequired = i + 2;
                    Debuff debuff = null;
                    // Only an entry's first effect is used; when it exists, the entry is shown as
                    // an immunity grant, otherwise its health and mana bonuses become text rows,
                    // each only if non-zero.
                    if (setItems.get(i).getEffects() != null && setItems.get(i).getEffects().size() != 0) {
                        debuff = setItems.get(i).getEffects().get(0);
                    }

                    if (debuff != null) {
                        OvImmunityView immunityView = new OvImmunityView(getContext());
                        immunityView.setPadding(DisplayUtils.dpToPx(8,getContext()),0,0,0);
                        String grantText = "(" + equippedPiecesRequired + ") Set: ";
                        immunityView.setGrantsText(grantText);

                        // Green once enough pieces are owned, dark gray otherwise, matching
                        // addSetBonusView.
                        if (equippedSetItems >= equippedPiecesRequired) {
                            immunityView.setTextColor(ContextCompat.getColor(getContext(),R.color.green_stats_text));
                        } else {
                            immunityView.setTextColor(ContextCompat.getColor(getContext(),R.color.dark_gray));
                        }
                        immunityView.bindImmunity(debuff);
                        comboSetContainer.addView(immunityView);
                    } else {
                        int perkHpBonus = setItems.get(i).getHealth();
                        int perkMpBonus = setItems.get(i).getMana();

                        if (perkHpBonus != 0) {
                            addSetBonusView(equippedPiecesRequired, equippedSetItems, setItems.get(i).getHealth(), "Health");
                        }
                        if (perkMpBonus != 0) {
                            addSetBonusView(equippedPiecesRequired, equippedSetItems, setItems.get(i).getMana(), GameConfig.DEFAULT_CONFIG.getStaminaLabel());
                        }
                    }

                }
            } else {
                comboSetContainer.setVisibility(GONE);
            }
        } else {
            // No view is changed here, so the sheet keeps showing the previous item's content.
            Toast.makeText(getContext(), "Error: item null in item data sheet", Toast.LENGTH_SHORT).show();
        }
    }

    private void hideHeader() {
        headerContainer.setVisibility(GONE);
    }

    public void showPriceContainer() {
        priceContainer.setVisibility(VISIBLE);
    }

    /**
     * Rebuilds the modifier list: one manipulation row per debuff entry with flag true, one
     * immunity row per listed effect, then one manipulation row per buff entry with flag false.
     * The container ends up hidden only when all three sources are null; a non-null but empty
     * source leaves it visible with no rows.
     */
    private void addOvViews(Item item) {
        ovIncreasesContainer.removeAllViews();

        HashMap<Debuff, Integer> debuffs = item.getDebuffs();

        if (debuffs != null && debuffs.size() != 0) {
            ovIncreasesContainer.setVisibility(VISIBLE);
            for (Map.Entry<Debuff, Integer> entry : debuffs.entrySet()) {
                OvManipulationView view = new OvManipulationView(getContext());
                view.bindManipulation(entry.getKey(), entry.getValue(), true);
                ovIncreasesContainer.addView(view);
            }
        }

        List<Debuff> debuffImmunities = item.getEffects();

        if (debuffImmunities != null && debuffImmunities.size() != 0) {
            ovIncreasesContainer.setVisibility(VISIBLE);
            for (Debuff debuffImmunity : debuffImmunities) {
                OvImmunityView view = new OvImmunityView(getContext());
                view.bindImmunity(debuffImmunity);
                ovIncreasesContainer.addView(view);
            }
        }

        HashMap<Buff, Integer> buffs = item.getBuffs();

        if (buffs != null) {
            ovIncreasesContainer.setVisibility(VISIBLE);
            for (Map.Entry<Buff, Integer> entry : buffs.entrySet()) {
                OvManipulationView view = new OvManipulationView(getContext());
                view.bindManipulation(entry.getKey(), entry.getValue(), false);
                ovIncreasesContainer.addView(view);
            }
        }

        if (debuffs == null && buffs == null && debuffImmunities == null) {
            ovIncreasesContainer.setVisibility(GONE);
        } else {
            ovIncreasesContainer.setVisibility(VISIBLE);
        }

    }

    /**
     * Builds one set-bonus row; e.g. required 3 and value 40 with "Health" gives "(3) Set: +40
     * Health", drawn green once equippedSetItems reaches 3.
     */
    private void addSetBonusView(int equippedPiecesRequired, int equippedSetItems, int value, String description) {
        String grantText = "(" + equippedPiecesRequired + ") Set: +" + value + " " + description;

        DuelsTextView view = new DuelsTextView(getContext());
        view.setText(grantText);
        view.setPadding(DisplayUtils.dpToPx(8,getContext()),0,0,0);

        if (equippedSetItems >= equippedPiecesRequired) {
            view.setTextColor(ContextCompat.getColor(getContext(),R.color.green_stats_text));
        } else {
            view.setTextColor(ContextCompat.getColor(getContext(),R.color.dark_gray));
        }

        comboSetContainer.addView(view);
    }

    /**
     * Row for a flat health or mana bonus; setItem passes only positive values, giving e.g. "+50
     * Health" in the general text color, and a negative value would be colored red. The text size
     * is set in pixels from a dimension resource so it matches the layout.
     */
    private TextView createStatView(String label, int value) {
        DuelsTextView effectView = new DuelsTextView(getContext());
        effectView.setText((value < 0 ? "-" : "+") + value+ " " + label);

        if (value >= 0) {
            effectView.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
        } else {
            effectView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
        }
        effectView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelSize(R.dimen.item_data_general_tv_size));
        return effectView;
    }

    /**
     * Same styling as createStatView, with the text taken from formatSigned and the color from the
     * sign of getAmount.
     */
    private TextView createEffectView(StatValue statValue) {
        DuelsTextView effectView = new DuelsTextView(getContext());
        effectView.setText(statValue.formatSigned());

        if (statValue.getAmount() >= 0) {
            effectView.setTextColor(ContextCompat.getColor(getContext(), R.color.general_text_color));
        } else {
            effectView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_stats_text));
        }
        effectView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelSize(R.dimen.item_data_general_tv_size));
        return effectView;
    }

    public void hidePriceContainer() {
        priceContainer.setVisibility(GONE);
    }

    /**
     * Must be called before a buy-mode setItem for the values to reach the buy-price text; they
     * persist across later calls.
     */
    public void setLevels(int level, int strength) {
        this.sourceLevel = level;
        this.sourceStrength = strength;
    }

}
