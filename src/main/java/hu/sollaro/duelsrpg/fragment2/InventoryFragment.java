/*
 * Runs the inventory screen by linking the equipment, inventory, charm, mailbox and buy-back views
 * to the shared game state, and answers their clicks, drags and dialog callbacks by changing that
 * state. Each handler changes the in-memory state through getGameState(), redraws the views it
 * affects and sets one or more dirty flags. onPause then writes only the flagged parts to
 * GladiatorDatabase and clears every flag. The equip, open, eat and recipe dialogs are kept in
 * fields and rebound on reuse, while the other dialogs are built per click. Opened but uncompleted
 * achievements decide which items pulse or are highlighted, and many handlers end with
 * EffectApplier.runEffectsWithTag and a fixed tag.
 */
package hu.sollaro.duelsrpg.fragment2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.battle.EffectApplier;
import hu.sollaro.duelsrpg.items.BagCatalog;
import hu.sollaro.duelsrpg.controller.ShopController;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialogs.ItemActionDialog;
import hu.sollaro.duelsrpg.dialogs.BuyBackDialog;
import hu.sollaro.duelsrpg.dialogs.BuyItemDialog;
import hu.sollaro.duelsrpg.dialogs.EatItemDialog;
import hu.sollaro.duelsrpg.dialogs.EatableEatenDialog;
import hu.sollaro.duelsrpg.dialogs.EquipItemDialog;
import hu.sollaro.duelsrpg.dialogs.ItemBoughtDialog;
import hu.sollaro.duelsrpg.dialogs.ItemDetailDialog;
import hu.sollaro.duelsrpg.dialogs.OpenItemDialog;
import hu.sollaro.duelsrpg.dialogs.RecipeDialog;
import hu.sollaro.duelsrpg.dialogs.SellCollectibleDialog;
import hu.sollaro.duelsrpg.dialogs.SellItemDialog;
import hu.sollaro.duelsrpg.dialog.loading.LoadingDialog;
import hu.sollaro.duelsrpg.dialogs3.DialogQueue;
import hu.sollaro.duelsrpg.dialog.rune.RuneListDialog;
import hu.sollaro.duelsrpg.dragndrop.DragController;
import hu.sollaro.duelsrpg.dragndrop.DragLayer;
import hu.sollaro.duelsrpg.dragndrop.DropTarget;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.DuelsSwitchButton;
import hu.sollaro.duelsrpg.gui.inventory.BuyBackView;
import hu.sollaro.duelsrpg.gui.inventory.CharmsView;
import hu.sollaro.duelsrpg.gui.inventory.EquipmentView;
import hu.sollaro.duelsrpg.gui.inventory.InvSlotView;
import hu.sollaro.duelsrpg.gui.inventory.InventoryView;
import hu.sollaro.duelsrpg.gui.inventory.MailboxView;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.achievement.AchievementLists;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.item.Affliction;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.sets.SetPiece;
import hu.sollaro.duelsrpg.items.container.Container;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;
import hu.sollaro.duelsrpg.model.item.equipment.weapon.base.WeaponItem;
import hu.sollaro.duelsrpg.items.keyed.KeyItem;
import hu.sollaro.duelsrpg.model.item.recipe.Recipe;
import hu.sollaro.duelsrpg.items.types.ConsumableItem;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.SkillEquipChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements the listener interfaces of every view and dialog on this screen, so all of their
 * callbacks land in this one fragment, which owns the dirty flags that onPause turns into database
 * saves.
 */
public class InventoryFragment extends BaseFragment implements EquipmentView.SlotListener,
        DragController.DragEndListener,
        InventoryView.OnSlotClickListener,
        EquipItemDialog.EquipItemListener,
        SellItemDialog.SellItemListener,
        SellCollectibleDialog.CollectibleSellListener,
        MailboxView.OnMailboxSlotClickListener,
        RecipeDialog.RecipeListener,
        OpenItemDialog.OpenItemListener,
        EquipmentView.StateListener,
        RuneListDialog.Listener,
        BuyBackView.BuyBackListener,
        BuyBackDialog.BuyBackListener,
        ShopController,
        EatItemDialog.EatListener,
        ItemActionDialog.ItemActionListener,
        CharmsView.CharmListener {

    /**
     * One controller serves the inventory, equipment and charm views; onCreateView sets this
     * fragment as its end listener, so finished drags arrive in onDragReleased.
     */
    private DragController dragController;
    private DragLayer dragLayer;

    EquipmentView equipmentView;
    InventoryView inventoryView;
    MailboxView mailboxView;

    DuelsSwitchButton showMailboxButton;
    DuelsSwitchButton showInventoryButton;
    DuelsButton claimItemsButton;
    /**
     * Enables the claim button only when the mailbox holds at least one item and the inventory has
     * at least one free slot. Otherwise it disables the button and styles it by the first failing
     * check. For example, 3 mailbox items with 0 free slots gives the warning style and "Inventory
     * full"; 0 mailbox items gives "Mailbox empty" whatever the free slot count.
     */
    private void updateClaimButton(View source) {
        int freeSlots = getGameState().getFreeInventorySlots();
        int mailboxItems = getGameState().getMailboxItems().size();
        if (mailboxItems > 0 && freeSlots > 0) {
            // The pulse starts only when the call comes from switching to the mailbox tab; calls
            // from the other buttons stop any running pulse.
            if (source.equals(showMailboxButton)) {
                Animation pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_more);
                claimItemsButton.startAnimation(pulse);
            } else {
                claimItemsButton.clearAnimation();
            }
            claimItemsButton.setEnabled(true);
            claimItemsButton.setActiveStyle();
            claimItemsButton.setText("Get item(s)");
        } else {
            // The empty-mailbox test comes first, so an empty mailbox with a full inventory reads
            // "Mailbox empty", not "Inventory full".
            if (mailboxItems == 0) {
                claimItemsButton.setEmptyStyle();
                claimItemsButton.setText("Mailbox empty");
            } else if (freeSlots == 0) {
                claimItemsButton.setWarningStyle();
                claimItemsButton.setText("Inventory full");
            }
            claimItemsButton.setEnabled(false);
            claimItemsButton.clearAnimation();
        }
    }

    ImageView sortInvIcon;
    /**
     * Sorts the stored inventory rather than only the view, then redraws it from state; the flag
     * makes onPause persist the new order.
     */
    private void sortInventory() {
        getGameState().sortInventoryItems();
        inventoryView.refresh(getGameState());
        inventoryChanged = true;
        SoundManager.playSortSound(getActivity());
    }

    BuyBackView buyBackView;

    RecipeDialog recipeDialog;
    EquipItemDialog equipmentDialog;
    OpenItemDialog itemDialog;
    EatItemDialog consumableDialog;

    CharmsView charmsView;
    ImageView profileImage;
    View allSellView;

    /**
     * Handles clicks from the views that onCreateView registers with this fragment: the two tab
     * buttons, the sort icon and the claim button. The two tab branches toggle the same set of
     * views in opposite directions, so only one of mailbox and inventory is visible at a time.
     */
    @Override
    public void onFastClick(View v) {
        // Mailbox tab: the sort icon and sell area are hidden and the claim button is shown,
        // because claiming is the only action that applies to mailbox items.
        if (v.equals(showMailboxButton)) {
            sortInvIcon.setVisibility(View.GONE);
            updateClaimButton(showMailboxButton);
            allSellView.setVisibility(View.INVISIBLE);
            claimItemsButton.setVisibility(View.VISIBLE);
            mailboxView.setVisibility(View.VISIBLE);
            inventoryView.setVisibility(View.INVISIBLE);
            updateClaimButton(showMailboxButton);
            mailboxView.refreshMailbox(getGameState());
            showMailboxButton.setActive(true);
            showInventoryButton.setActive(false);
            // Stops the pulse that onCreateView starts when the mailbox was non-empty on entry.
            showMailboxButton.clearAnimation();
        } else if (v.equals(sortInvIcon)) {
            sortInventory();
        } else if (v.equals(showInventoryButton)) {
            // Inventory tab: restores the sort icon and sell area and hides the claim button and
            // mailbox grid.
            sortInvIcon.setVisibility(View.VISIBLE);
            updateClaimButton(showInventoryButton);
            allSellView.setVisibility(View.VISIBLE);
            claimItemsButton.setVisibility(View.INVISIBLE);
            mailboxView.setVisibility(View.INVISIBLE);
            inventoryView.setVisibility(View.VISIBLE);
            showMailboxButton.setActive(false);
            showInventoryButton.setActive(true);
        } else if (v.equals(claimItemsButton)) {
            SoundManager.playClaimSound(getActivity(), getGameState());
            getGameState().claimMailbox();
            inventoryView.refresh(getGameState());
            mailboxView.refreshMailbox(getGameState());
            inventoryChanged = true;
            mailboxChanged = true;
            updateClaimButton(claimItemsButton);
            // The tab pulse is cleared only when the claim emptied the mailbox; with too few free
            // slots some items stay behind.
            if (getGameState().getMailboxItems().size() == 0) {
                showMailboxButton.clearAnimation();
            }
            EffectApplier.runEffectsWithTag("9", (MainActivity) getActivity(),
                    getGameState(), this);
        }
    }

    @Override
    public void onSlowClick(View v) {
    }

    @Override
    public void onNormalClick(View v) {
    }

    @Override
    public void claimItem(Item item) {
    }

    @Override
    public void onEquipToggle(Item item, boolean fromInventory, int invIndex) {
        if (fromInventory) {
            SetPiece setPiece = (SetPiece) item;
            if (getGameState().canEquipSet(setPiece)) {
                SoundManager.playCharmEquipSound(getActivity(), item);
                getGameState().getInventory().put(invIndex, null);
                inventoryChanged = true;
                equipmentMoved = true;
                inventoryView.refresh(getGameState());
                charmsView.setCombatant(getGameState());
                GameConfig.onCharmsChanged(getActivity(), getGameState());
            } else {
                DialogUtil.showDialog(getActivity(), GameConfig.getCharmName() + "s full",
                        "Unequip a " + GameConfig.getCharmName() + " first.");
            }
        } else {
            if (getGameState().addToInventory(item)) {
                SoundManager.playUnequipSound(getActivity(), item);
                getGameState().removeFromInventory(invIndex);
                inventoryChanged = true;
                equipmentMoved = true;
                inventoryView.refresh(getGameState());
                charmsView.setCombatant(getGameState());
            } else {
                DialogUtil.showDialog(getActivity(), "Inventory is full", "Inventory is full, cannot unequip.");
            }
        }

        // Runs on every path, including the refused ones.
        getMainActivity().refreshStatusBar();
    }

    @Override
    public void onSlotClick(int mailboxIndex) {
        Item item = (Item) getGameState().getMailboxItems().get(mailboxIndex);
        if (item != null) {
            ItemDetailDialog dialog = new ItemDetailDialog(getActivity(), getGameState(), item);
            dialog.show();
        }
    }

    /**
     * Set by onBuyBack once the buy-back list has loaded; buyItem dismisses it after a successful
     * purchase.
     */
    BuyBackDialog merchantDialog;

    @Override
    public void onItemSelected(Item item) {
        BuyItemDialog dialog = new BuyItemDialog(getActivity(), getGameState(), item, false, 0, 0);
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void buyItem(Item item) {
        int moneyToSpend = item.getBuyPrice(getGameState());
        int essenceToSpend = item.getEssenceValue(getGameState());
        if (item instanceof QuantifiedItem) {
            moneyToSpend = ((QuantifiedItem) item).getBuyPrice(getGameState()) * ((QuantifiedItem) item).getQuantity2();
            essenceToSpend = ((QuantifiedItem) item).getEssenceValue(getGameState()) * ((QuantifiedItem) item).getQuantity2();
        }
        if (getGameState().getMoney() >= moneyToSpend) {
            if (getGameState().getEssence() >= essenceToSpend) {
                if (getGameState().addToInventory(item)) {
                    Analytics.logItemBuyback(item);
                    GladiatorDatabase.getInstance(getActivity()).deleteBuyBackItem(getGameState(), item);
                    getGameState().addMoney(moneyToSpend * -1);
                    getGameState().addEssence(essenceToSpend * -1);
                    GameConfig.onMoneyChanged(getActivity(), getGameState());
                    // A zero cost leaves the balance unchanged, so its save flag stays clear.
                    if (moneyToSpend != 0) {
                        moneyChanged = true;
                    }
                    if (essenceToSpend != 0) {
                        essenceChanged = true;
                    }
                    // The open buy-back list still shows the bought entry, so it is closed;
                    // reopening it reloads from the database.
                    if (merchantDialog != null) {
                        merchantDialog.dismiss();
                    }
                    inventoryChanged = true;
                    SoundManager.playBuySound(getActivity(), item);
                    new ItemBoughtDialog(getActivity(), item).show();
                    inventoryView.refresh(getGameState());
                    ((MainActivity) getActivity()).refreshStatusBar();
                } else {
                    DialogUtil.showDialog(getActivity(), getString(R.string.oops),
                            getString(R.string.you_cannot_buy_that_inventory_is_full));
                }
            } else {
                DialogUtil.showDialog(getActivity(), getString(R.string.oops),
                        getString(R.string.you_cannot_buy_that_not_enough_essence) + " " +
                                GameConfig.getEssenceName());
            }
        } else {
            DialogUtil.showDialog(getActivity(), getString(R.string.oops),
                    getString(R.string.you_cannot_buy_that_not_enough_money) + " " +
                            GameConfig.getMoneyName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Builds the screen. The order of steps matters: mailbox state is refreshed before its size
     * decides the tab pulse, the drag layer gets its controller before the three views are given
     * it, and the achievement highlights are applied before the inventory grid is first drawn.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory, container, false);

        // Done before the size check below, so the pulse reflects the current mailbox contents.
        getGameState().refreshMailboxState();

        profileImage = (ImageView) view.findViewById(R.id.profile_iv);

        sortInvIcon = (ImageView) view.findViewById(R.id.sort_inv_iv);
        sortInvIcon.setOnClickListener(this);

        allSellView = view.findViewById(R.id.all_sell_view);

        showMailboxButton = (DuelsSwitchButton) view.findViewById(R.id.show_mailbox_btn);
        showMailboxButton.setOnClickListener(this);
        if (getGameState().getMailboxItems().size() > 0) {
            Animation pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_more);
            showMailboxButton.startAnimation(pulse);
        }
        showInventoryButton = (DuelsSwitchButton) view.findViewById(R.id.show_inv_btn);
        showInventoryButton.setOnClickListener(this);

        claimItemsButton = (DuelsButton) view.findViewById(R.id.claim_items_btn);
        claimItemsButton.setOnClickListener(this);
        // The screen opens on the inventory tab, with the mailbox view also made invisible further
        // down, so the claim button starts hidden.
        claimItemsButton.setVisibility(View.INVISIBLE);

        buyBackView = (BuyBackView) view.findViewById(R.id.buy_back_view);
        buyBackView.setListener(this);

        // The layer and the controller are linked here; the views below receive both and report
        // drops through the controller.
        dragLayer = (DragLayer) view.findViewById(R.id.drag_laya);
        dragController = new DragController(getActivity());
        dragController.setEndListener(this);
        dragLayer.setDragController(dragController);

        inventoryView = (InventoryView) view.findViewById(R.id.inventory_view);

        charmsView = (CharmsView) view.findViewById(R.id.charm_main_view_in_inventory);
        charmsView.setCombatant(getGameState());
        charmsView.setListener(this);

        equipmentView = (EquipmentView) view.findViewById(R.id.equipment_view);
        equipmentView.refresh(getGameState());
        equipmentView.setSlotListener(this);
        equipmentView.setStateListener(this);
        // The rune slot lock is a stored locked-screen record under the key "RUNES_SLOT";
        // onStateChanged later reports this locked state back.
        equipmentView.getRuneView().setLocked(GladiatorDatabase.getInstance(getActivity()).hasLockedScreen(getGameState(), "RUNES_SLOT"));
        equipmentView.getRuneView().setCombatant(getGameState());

        // All three views share one drag controller, so every drop between them ends in onDragReleased.
        charmsView.setDragAndDrop(dragController, dragLayer);
        inventoryView.setDragController(dragController, dragLayer);
        equipmentView.setDragAndDrop(dragController, dragLayer);

        // Only achievements that are opened but not completed count. A repeatable one sets
        // runeFlag, which the equip dialog receives when first built. A rewarded one makes the
        // rune slot pulse, and a claimed one makes the buy-back view pulse. The achievement
        // group's five item lists highlight matching inventory items by action type, and a null
        // group or list is skipped.
        for (Achievement achievement : getRecords()) {
            if (!achievement.isCompleted2() && achievement.isOpened()) {
                if (achievement.isRepeatable()) {
                    runeFlag = true;
                }
                if (achievement.isRewarded()) {
                    equipmentView.getRuneView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pulse_more));
                    equipmentView.getRuneView().startPulse();
                }
                if (achievement.isClaimed()) {
                    buyBackView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.scale_pulsing));
                }
                AchievementLists lists = achievement.getGroup();
                if (lists != null) {
                    if (lists.getEquipItems() != null) {
                        for (Item p : lists.getEquipItems()) {
                            inventoryView.highlightEquipItem(p);
                        }
                    }
                    if (lists.getSellItems() != null) {
                        for (Item p : lists.getSellItems()) {
                            inventoryView.highlightSellItem(p);
                        }
                    }
                    if (lists.getRecipeItems() != null) {
                        for (Item p : lists.getRecipeItems()) {
                            inventoryView.highlightRecipeItem(p);
                        }
                    }
                    if (lists.getOpenItems() != null) {
                        for (Item p : lists.getOpenItems()) {
                            inventoryView.highlightOpenItem(p);
                        }
                    }
                    if (lists.getMiscItems() != null) {
                        for (Item p : lists.getMiscItems()) {
                            inventoryView.highlightMiscItem(p);
                        }
                    }
                }
            }
        }

        // The grid is drawn after the highlight calls above have marked their items.
        inventoryView.refresh(getGameState());
        inventoryView.setSlotClickListener(this);
        mailboxView = (MailboxView) view.findViewById(R.id.mailbox_view);
        mailboxView.setVisibility(View.INVISIBLE);
        mailboxView.refreshMailbox(getGameState());
        mailboxView.setOnSlotClickListener(this);

        // Kept in a field because the equip, sell and action dialogs opened later all receive it.
        sellingZoneLocked = GladiatorDatabase.getInstance(getActivity()).hasLockedScreen(getGameState(), "SELLING_ZONE");
        buyBackView.setLocked(sellingZoneLocked);

        profileImage.setImageResource(getGameState().getProfileImageRes(getActivity()));

        final PreferenceStore prefs = new PreferenceStore(getActivity());
        // One-time gift for a specific player name on a long press of the profile image.
        profileImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The gift is given only when the hero name equals one fixed name, ignoring case,
                // and the "inv_load_back" preference does not yet hold "loaded_stuff". Writing
                // that value afterwards makes every later long press do nothing.
                if (getGameState().getName().toLowerCase().equals("Robin".toLowerCase()) && !prefs.getValue("inv_load_back").equals("loaded_stuff")) {
                    getGameState().addItem((Item) BagCatalog.giftContainerForPlayers());
                    inventoryView.refresh(getGameState());
                    inventoryChanged = true;
                    DialogUtil.showDialog(getActivity(), "Attention!", "An openable item has been added to your inventory!");
                    prefs.setValue("inv_load_back", "loaded_stuff");
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (equipmentDialog != null) {
            equipmentDialog.dismiss();
        }
        if (recipeDialog != null) {
            recipeDialog.dismiss();
        }
    }

    public void clearSelection() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (consumableDialog != null) {
            consumableDialog.dismiss();
            consumableDialog = null;
        }
    }

    /**
     * Set during onCreateView when any opened, uncompleted achievement is repeatable; passed to
     * EquipItemDialog only when that dialog is constructed.
     */
    boolean runeFlag = false;

    @Override
    public void onDetach() {
        super.onDetach();
        if (consumableDialog != null) {
            consumableDialog.dismiss();
            consumableDialog = null;
        }
    }

    /**
     * Dirty flags set by the handlers and read once per onPause, each selecting one
     * GladiatorDatabase save. mailboxCleared starts true, so the first pause after creation also
     * saves world variables.
     */
    boolean inventoryChanged = false;
    boolean equipmentChanged = false;
    boolean mailboxChanged = false;
    boolean recipeLearned = false;
    boolean moneyChanged = false;
    boolean essenceChanged = false;
    boolean weaponChanged = false;
    boolean skillFound = false;
    boolean skillEquipped = false;
    boolean runesChanged = false;
    boolean perksChanged = false;
    boolean statsChanged = false;
    boolean nuggetsChanged = false;
    boolean equipmentMoved = false;
    boolean consumablesChanged = false;
    boolean mailboxCleared = true;

    @Override
    public void onPause() {
        super.onPause();
        if (equipmentChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveEquippedItems(getGameState());
        }
        if (inventoryChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveInventoryItems(getGameState());
        }

        if (mailboxChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveMailboxItems(getGameState());
        }
        if (recipeLearned) {
            GladiatorDatabase.getInstance(getActivity()).saveKnownRecipes(getGameState());
        }

        if (essenceChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveEssence(getGameState());
        }
        if (weaponChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveEquippedSkills(getGameState());
        }
        if (skillFound) {
            GladiatorDatabase.getInstance(getActivity()).saveBankedSkills(getGameState());
        }
        if (skillEquipped) {
            GladiatorDatabase.getInstance(getActivity()).saveCurrentRune(getGameState());
        }
        if (runesChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveKnownRunes(getGameState());
        }
        if (essenceChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveEssence(getGameState());
        }
        if (moneyChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveMoney(getGameState());
        }
        if (perksChanged) {
            GladiatorDatabase.getInstance(getActivity()).savePerks(getGameState());
        }

        if (statsChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveLearningPointsCurrent(getGameState());
        }
        if (nuggetsChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveLearningPointsMax(getGameState());
        }
        if (equipmentMoved) {
            GladiatorDatabase.getInstance(getActivity()).saveEquippedCharms(getGameState());
        }
        if (consumablesChanged) {
            GladiatorDatabase.getInstance(getActivity()).saveInventoryPlusSlots(getGameState());
        }
        if (mailboxCleared) {
            GladiatorDatabase.getInstance(getActivity()).saveWorldVariables(getGameState());
        }

        // All flags are reset after saving, so the next pause writes only what changed since this
        // one.
        equipmentMoved = false;
        perksChanged = false;
        equipmentChanged = false;
        inventoryChanged = false;
        mailboxChanged = false;
        recipeLearned = false;
        moneyChanged = false;
        essenceChanged = false;
        weaponChanged = false;
        skillFound = false;
        skillEquipped = false;
        runesChanged = false;
        statsChanged = false;
        nuggetsChanged = false;
        consumablesChanged = false;
        mailboxCleared = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        EffectApplier.runEffectsWithTag("0", getMainActivity(), getGameState(), this);
    }

    @Override
    public void onSell(Item item, int inventoryIndex, boolean playBoop) {
        if (playBoop) {
            SoundManager.playSellSound(getActivity(), item);
            getGameState().getInventory().put(inventoryIndex, null);
            getGameState().addMoney(item.getSellPrice(getGameState()));
            GameConfig.onMoneyChanged(getActivity(), getGameState());
            GladiatorDatabase.getInstance(getActivity()).saveBuyBackItem(getGameState(), item);
            if (item.getSellPrice(getGameState()) != 0) {
                moneyChanged = true;
            }
            if (item.getEssenceValue(getGameState()) != 0) {
                essenceChanged = true;
            }
            inventoryChanged = true;
            equipmentView.refreshStats(getGameState());
            GameConfig.onItemSold(inventoryView, item, getGameState());
        } else {
            /*== SET PIECE ==*/
            if (item instanceof SetPiece) {
                SetPiece equipItem = (SetPiece) item;
                SoundManager.playSellSound(getActivity(), item);
                GladiatorDatabase.getInstance(getActivity()).saveBuyBackItem(getGameState(), equipItem);
                getGameState().removeFromInventory(inventoryIndex);
                getGameState().addMoney(equipItem.getSellPrice(getGameState()));
                GameConfig.onMoneyChanged(getActivity(), getGameState());
                equipmentMoved = true;
                charmsView.setCombatant(getGameState());
            } else {
                /*== EQUIPMENT ITEM ==*/
                EquipmentItem equipItem = (EquipmentItem) item;
                // Worn equipment is removed by slot, not by index; selling a WeaponItem also flags
                // weaponChanged so the equipped skills are saved.
                GladiatorDatabase.getInstance(getActivity()).saveBuyBackItem(getGameState(), equipItem);
                getGameState().unequip(equipItem.getSlot2());
                getGameState().addMoney(equipItem.getSellPrice(getGameState()));
                GameConfig.onMoneyChanged(getActivity(), getGameState());
                equipmentChanged = true;
                if (item instanceof WeaponItem) {
                    weaponChanged = true;
                }
                SoundManager.playSellSound(getActivity(), item);
                equipmentView.refresh(getGameState());
            }
        }
        // Shared tail of all three branches: analytics, save flags from the item's price and
        // essence value, a state refresh, a status bar refresh and the tag "6" effects.
        Analytics.logItemBoughtOrSold(item, false);
        if (item.getSellPrice(getGameState()) != 0) {
            moneyChanged = true;
        }
        if (item.getEssenceValue(getGameState()) != 0) {
            essenceChanged = true;
        }
        getGameState().refreshItemState();
        ((MainActivity) getActivity()).refreshStatusBar();

        EffectApplier.runEffectsWithTag("6", getMainActivity(), getGameState(), this);
    }

    @Override
    public void onSlotClick2(int invIndex) {
        Item itemToSlot = getGameState().getInventory().get(invIndex);
        if (itemToSlot != null) {
            if (itemToSlot instanceof EquipmentItem) {
                boolean itemIsActiveQuest = false;
                // The dialog is built on the first click only; later clicks reuse it through bind,
                // so runeFlag is fixed at its first value.
                if (equipmentDialog == null) {
                    equipmentDialog = new EquipItemDialog(getActivity(), getGameState(), itemToSlot, true, invIndex, sellingZoneLocked, runeFlag);
                }
                for (Achievement achievement : getRecords()) {
                    if (!achievement.isCompleted2() && achievement.isOpened()) {
                        AchievementLists lists = achievement.getGroup();
                        if (lists != null) {
                            if (lists.getEquipItems() != null) {
                                for (Item p : lists.getEquipItems()) {
                                    if (itemToSlot.equals(p)) {
                                        itemIsActiveQuest = true;
                                    }
                                }
                            }
                        }
                    }
                }
                equipmentDialog.setPulsing(itemIsActiveQuest);
                equipmentDialog.bind(getGameState(), itemToSlot, true, invIndex, sellingZoneLocked);
                equipmentDialog.setListener(this);
                equipmentDialog.show();
            } else if (itemToSlot instanceof QuantifiedItem) {
                // The fully qualified name refers to the items.types Container, not the
                // items.container Container imported above; an openable that is also a stack is
                // handled here.
                if (itemToSlot instanceof hu.sollaro.duelsrpg.items.types.Container) {
                    if (itemDialog == null) {
                        itemDialog = new OpenItemDialog(getActivity(), getGameState(), itemToSlot, invIndex);
                    }

                    boolean itemIsActiveQuest = false;

                    for (Achievement achievement : getRecords()) {
                        if (!achievement.isCompleted2() && achievement.isOpened()) {
                            AchievementLists lists = achievement.getGroup();
                            if (lists != null) {
                                if (lists.getOpenItems() != null) {
                                    for (Item p : lists.getOpenItems()) {
                                        if (itemToSlot.equals(p)) {
                                            itemIsActiveQuest = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    itemDialog.setAnimating(itemIsActiveQuest);
                    itemDialog.bindWithSlot(itemToSlot, getGameState(), invIndex);
                    itemDialog.setListener(this);
                    itemDialog.show();

                } else if (itemToSlot instanceof ConsumableItem) {
                    ConsumableItem eatable = (ConsumableItem) itemToSlot;
                    // Built once, then refresh binds the current consumable and slot;
                    // onDestroyView and onDetach clear the field.
                    if (consumableDialog == null) {
                        consumableDialog = new EatItemDialog(getActivity(), getGameState(), eatable, invIndex);
                    }
                    consumableDialog.refresh(getGameState(), eatable, invIndex);
                    consumableDialog.setListener(this);
                    consumableDialog.show();
                } else {
                    // Any remaining stack type can only be sold, through a new collectible sell
                    // dialog on each click.
                    QuantifiedItem qItem = (QuantifiedItem) itemToSlot;
                    SellCollectibleDialog dialog = new SellCollectibleDialog(getActivity(), qItem, invIndex, getGameState());
                    dialog.setListener(this);
                    dialog.show();
                }
            } else if (itemToSlot instanceof Recipe) {
                Recipe recipe = (Recipe) itemToSlot;
                boolean canLearn = getGameState().canLearnRecipe(recipe);
                // canLearn is recomputed on every click, because learning another recipe can
                // change it while the dialog is cached.
                if (recipeDialog == null) {
                    recipeDialog = new RecipeDialog(getActivity(), getGameState(), recipe, canLearn, invIndex);
                } else {
                    recipeDialog.bind(getGameState(), recipe, canLearn, invIndex);
                }

                boolean isActiveQuestItem = false;
                for (Achievement achievement : getRecords()) {
                    if (!achievement.isCompleted2() && achievement.isOpened()) {
                        AchievementLists lists = achievement.getGroup();
                        if (lists != null) {
                            if (lists.getRecipeItems() != null) {
                                for (Item p : lists.getRecipeItems()) {
                                    if (recipe.equals(p)) {
                                        isActiveQuestItem = true;
                                    }
                                }
                            }
                        }
                    }
                }
                recipeDialog.setPulsing(isActiveQuestItem);
                recipeDialog.setListener(this);
                recipeDialog.show();
            } else if (itemToSlot instanceof Container) {
                if (itemDialog == null) {
                    itemDialog = new OpenItemDialog(getActivity(), getGameState(), itemToSlot, invIndex);
                }
                boolean itemIsActiveQuest = false;
                for (Achievement achievement : getRecords()) {
                    if (!achievement.isCompleted2() && achievement.isOpened()) {
                        AchievementLists lists = achievement.getGroup();
                        if (lists != null) {
                            if (lists.getOpenItems() != null) {
                                for (Item p : lists.getOpenItems()) {
                                    if (itemToSlot.equals(p)) {
                                        itemIsActiveQuest = true;
                                    }
                                }
                            }
                        }
                    }
                }
                itemDialog.setAnimating(itemIsActiveQuest);
                itemDialog.bindWithSlot(itemToSlot, getGameState(), invIndex);
                itemDialog.setListener(this);
                itemDialog.show();
            } else if (itemToSlot instanceof SetPiece) {
                // The two true arguments mark the charm as coming from the inventory;
                // onCharmSelected passes false, false for worn charms.
                ItemActionDialog actionItemDialog = new ItemActionDialog(getActivity(),
                        getGameState(), itemToSlot, invIndex, sellingZoneLocked, true, true);
                actionItemDialog.setListener(this);
                actionItemDialog.show();
            } else if (itemToSlot instanceof KeyItem) {
                ItemDetailDialog dialog = new ItemDetailDialog(getActivity(), getGameState(), itemToSlot);
                dialog.show();
            } else {
                // Fallback for item types none of the branches above handle.
                Toast.makeText(getActivity(), "Unknown item type clicked: " + itemToSlot.getClass().getName(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lock state of the selling zone, read once in onCreateView and passed to the equip, sell and
     * action dialogs.
     */
    boolean sellingZoneLocked;

    @Override
    public void onSellRequested(Item itemToSell, int invIndex, boolean playBoop) {
        showItemDialog(itemToSell, invIndex, playBoop);
    }

    @Override
    public void onSell(ConsumableItem consumable, int consumableIndex) {
        showItemDialog(consumable, consumableIndex, true);
    }

    @Override
    public void onLearn(Recipe item, int invIndex) {
        if (getGameState().learnRecipe(item)) {
            SoundManager.playLearnSound(getActivity());
            getGameState().getInventory().put(invIndex, null);
            inventoryChanged = true;
            recipeLearned = true;
            inventoryView.refresh(getGameState());
            EffectApplier.runEffectsWithTag("3", getMainActivity(), getGameState(), this);
        } else {
            DialogUtil.showDialog(getActivity(), getString(R.string.cannot_learn_recipe) + " " + GameConfig.getRecipeName(),
                    getString(R.string.you_already_know_that_recipe) + " " + GameConfig.getRecipeName() + ".");
        }
    }

    @Override
    public void onBuyBack() {
        new AsyncTask() {
            List<Item> buyBackItems = new ArrayList<>();
            LoadingDialog loadingDialog = new LoadingDialog(getActivity());
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                buyBackItems = GladiatorDatabase.getInstance(getActivity()).loadBuyBackItems(getGameState());
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                loadingDialog.dismiss();
                // merchantDialog is kept in a field so that buyItem can close it after a
                // purchase.
                merchantDialog = new BuyBackDialog(getActivity(), getGameState(), buyBackItems);
                merchantDialog.setListener(InventoryFragment.this);
                merchantDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        merchantClosed = true;
                        EffectApplier.runEffectsWithTag("5", getMainActivity(), getGameState(), InventoryFragment.this);
                    }
                });
                merchantDialog.show();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

        }.execute();
    }

    /**
     * Static, so its value is shared by every instance of this fragment; set to true each time the
     * buy-back dialog is dismissed.
     */
    public static boolean merchantClosed;

    @Override
    public void onSlotClicked(BodyPart slot) {
        EquipmentItem eItem = getGameState().getEquippedItem(slot);
        if (eItem != null) {
            if (equipmentDialog == null) {
                equipmentDialog = new EquipItemDialog(getActivity(), getGameState(), eItem, false, -1001, sellingZoneLocked, runeFlag);
            }
            equipmentDialog.bind(getGameState(), eItem, false, -1001, sellingZoneLocked);
            equipmentDialog.setListener(this);
            equipmentDialog.show();
        }
    }

    @Override
    public void onDragReleased(View v, DropTarget target) {
        boolean inventoryChanged1 = false;
        boolean equipChanged = false;
        boolean runeChanged = false;
        boolean charmChanged = false;
        if (v != null) {
            if (v.getClass().equals(InventoryView.class)) {
                inventoryChanged1 = true;
            } else if (v.getClass().equals(EquipmentView.class)) {
                equipChanged = true;
            } else if (v.getClass().equals(CharmsView.class)) {
                charmChanged = true;
            }
        }

        if (target != null) {
            if (target instanceof InvSlotView) {
                InvSlotView targetSlot = (InvSlotView) target;
                targetSlot.clearDropHighlight();
                // The charm test is separate from the equipment or inventory test below, so a slot
                // can set both charmChanged and one of the other flags.
                if (targetSlot.isCharmSlot()) {
                    SoundManager.playCharmEquipSound(getActivity(), targetSlot.getItemAbs());
                    charmChanged = true;
                }
                if (targetSlot.isEquipmentSlot()) {
                    SoundManager.playEquipSound(getActivity(), targetSlot.getItemAbs());
                    runeChanged = true;
                } else if (targetSlot.isInventorySlot()) {
                    SoundManager.playUnequipSound(getActivity(), targetSlot.getItemAbs());
                    inventoryChanged1 = true;
                }
            }
        }

        if (inventoryChanged1) {
            // After a drag the view holds the new arrangement: the game state takes it, and the
            // view is then reset from the game state's inventory.
            getGameState().setInventoryState(inventoryView.getInventoryState());
            inventoryView.setInventoryState(getGameState().getInventory());
            inventoryChanged = true;
        }
        if (equipChanged || runeChanged) {
            getGameState().setEquipmentState(equipmentView.getEquipmentState());
            equipmentChanged = true;
            GameConfig.onEquipmentChanged(getActivity(), getGameState());
        }
        if (charmChanged) {
            getGameState().setCharmsState(charmsView.getCharmsState());
            equipmentMoved = true;
            getMainActivity().refreshStatusBar();
            GameConfig.onCharmsChanged(getActivity(), getGameState());
        }
        // Set on every drag release, whatever moved, so the equipped skills are saved at the next
        // pause.
        weaponChanged = true;
        EffectApplier.runEffectsWithTag("1", (MainActivity) getActivity(), getGameState(), this);
    }

    public void showItemDialog(Item item, int invIndex, boolean fromInventory) {
        // Chooses the sell dialog. An unsellable item only gets a refusal message. From the
        // inventory, a QuantifiedItem gets the collectible dialog, which sells part of a stack.
        // Other items get SellItemDialog, pulsing when they are in an active achievement's sell
        // list. Worn items get SellItemDialog with both flags false.
        if (item.isSellable()) {
            if (fromInventory) {
                if (item instanceof QuantifiedItem) {
                    QuantifiedItem qItem = (QuantifiedItem) item;
                    SellCollectibleDialog dialog = new SellCollectibleDialog(getActivity(), qItem, invIndex, getGameState());
                    dialog.setListener(this);
                    dialog.show();
                } else {
                    boolean itemIsActiveQuest = false;
                    for (Achievement achievement : getRecords()) {
                        if (!achievement.isCompleted2() && achievement.isOpened()) {
                            AchievementLists lists = achievement.getGroup();
                            if (lists != null) {
                                if (lists.getSellItems() != null) {
                                    for (Item p : lists.getSellItems()) {
                                        if (item.equals(p)) {
                                            itemIsActiveQuest = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    SellItemDialog dialog = new SellItemDialog(getActivity(), item, invIndex, true, getGameState(), itemIsActiveQuest);
                    dialog.setListener(this);
                    dialog.show();
                }
            } else {
                SellItemDialog dialog = new SellItemDialog(getActivity(), item, invIndex, false, getGameState(), false);
                dialog.setListener(this);
                dialog.show();
            }
        } else {
            DialogUtil.showDialog(getActivity(), "You cannot sell that item.", "The merchant doesn't want that item.");
        }
    }

    @Override
    public void onSell(int subtractedQuantity, int inventoryIndex) {
        QuantifiedItem qItem = (QuantifiedItem) getGameState().getInventory().get(inventoryIndex);
        qItem.setQuantity2(qItem.getQuantity2() - subtractedQuantity);
        // The stack's quantity is already reduced at this point, so the record's quantity is set
        // to the sold amount explicitly.
        QuantifiedItem sellStack = new QuantifiedItem(qItem);
        sellStack.setQuantity2(subtractedQuantity);
        GladiatorDatabase.getInstance(getActivity()).saveBuyBackItem(getGameState(), sellStack);
        if (qItem.getQuantity2() == 0) {
            getGameState().getInventory().put(inventoryIndex, null);
        }
        int moneyToAdd = (qItem.getSellPrice(getGameState()) * subtractedQuantity);
        int essenceToSpend = (qItem.getEssenceValue(getGameState()) * subtractedQuantity);
        SoundManager.playSellSound(getActivity(), qItem);
        getGameState().addMoney(moneyToAdd);
        getGameState().addEssence(essenceToSpend);
        GameConfig.onMoneyChanged(getActivity(), getGameState());
        if (qItem.getSellPrice(getGameState()) != 0) {
            moneyChanged = true;
        }
        if (qItem.getEssenceValue(getGameState()) != 0) {
            essenceChanged = true;
        }
        getGameState().refreshItemState();
        inventoryChanged = true;
        inventoryView.refresh(getGameState());
        equipmentView.refreshStats(getGameState());
        ((MainActivity) getActivity()).refreshStatusBar();
    }

    @Override
    public void onSell(Recipe recipe, int index) {
        showItemDialog(recipe, index, true);
    }

    @Override
    public void onDismantle(Item itemToOpen, int inventoryIndex, boolean fromInventory) {
        if (itemToOpen.getParent() == null) {
            throw new RuntimeException("Úgy lett hívva a dismantle hogy NINCS megadva " +
                    "milyen item jön belőle. Problémás item: " + itemToOpen.getName());
        }
        Item parentItem = itemToOpen.getParent();
        if (fromInventory) {
            getGameState().getInventory().put(inventoryIndex, null);
            inventoryChanged = true;
            inventoryView.refresh(getGameState());
        } else {
            getGameState().removeFromInventory(inventoryIndex);
            equipmentMoved = true;
            charmsView.setCombatant(getGameState());
        }

        SoundManager.playDismantleSound(getActivity(), itemToOpen);
        ItemDetailDialog dialog = new ItemDetailDialog(getActivity(), getGameState(), parentItem);
        dialog.setTitle("DISMANTLED TO");
        dialog.show();
        if (!getGameState().addItem(parentItem)) {
            mailboxChanged = true;
            DialogUtil.showDialog(getActivity(), getString(R.string.inventory_full), getString(R.string.some_of_your_items_added_to_your_mailbox));
        } else {
            inventoryView.refresh(getGameState());
        }

        getGameState().refreshItemState();
    }

    @Override
    public void onStateChanged(boolean locked, boolean fromRuneSlot) {
        equipmentView.getRuneView().clearAnimation();
        if (!locked) {
            GameConfig.onRuneSlotOpened(getActivity(), getGameState());
            RuneListDialog runeDialog = new RuneListDialog(getActivity(), getGameState(), fromRuneSlot);
            runeDialog.setListener(this);
            runeDialog.show();
        } else {
            DialogUtil.showDialog(getActivity(),
                    getString(R.string.locked),
                    GameConfig.getRuneName() + "s " + getString(R.string.runes_locked));
        }
    }

    @Override
    public void onEquip(Item item, boolean fromEquipment, int invIndex) {
        EquipmentItem equipItem = (EquipmentItem) item;
        BodyPart slot = equipItem.getSlot2();
        if (fromEquipment) {
            EquipmentItem current = getGameState().getEquippedItem(slot);
            if (current == null) {
                SoundManager.playEquipSound(getActivity(), item);
                getGameState().getInventory().put(invIndex, null);
                getGameState().equip(equipItem);
                equipmentChanged = true;
                inventoryChanged = true;
                if (item instanceof WeaponItem) {
                    weaponChanged = true;
                }
                // When the item is in an active achievement's equip or sell list, the inventory
                // view is reloaded, not only refreshed.
                boolean addedFromMailbox = false;
                for (Achievement achievement : getRecords()) {
                    if (!achievement.isCompleted2() && achievement.isOpened()) {
                        AchievementLists lists = achievement.getGroup();
                        if (lists != null) {
                            if (lists.getEquipItems() != null) {
                                for (Item p : lists.getEquipItems()) {
                                    if (p.equals(item)) {
                                        addedFromMailbox = true;
                                    }
                                }
                            }
                            if (lists.getSellItems() != null) {
                                for (Item p : lists.getSellItems()) {
                                    if (p.equals(item)) {
                                        addedFromMailbox = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (addedFromMailbox) {
                    inventoryView.reload(getGameState());
                }
                inventoryView.refresh(getGameState());
                equipmentView.refresh(getGameState());
                GameConfig.onEquipmentChanged(getActivity(), getGameState());
            } else {
                // Swap: the previously worn item takes the slot the new item left, so equipping
                // into an occupied slot needs no free inventory space.
                getGameState().getInventory().put(invIndex, current);
                getGameState().unequip(slot);
                getGameState().equip(equipItem);
                equipmentChanged = true;
                inventoryChanged = true;
                if (item instanceof WeaponItem) {
                    weaponChanged = true;
                }
                SoundManager.playEquipSound(getActivity(), item);
                boolean addedFromMailbox = false;
                for (Achievement achievement : getRecords()) {
                    if (!achievement.isCompleted2() && achievement.isOpened()) {
                        AchievementLists lists = achievement.getGroup();
                        if (lists != null) {
                            if (lists.getEquipItems() != null) {
                                for (Item p : lists.getEquipItems()) {
                                    if (p.equals(item)) {
                                        addedFromMailbox = true;
                                    }
                                }
                            }
                            if (lists.getSellItems() != null) {
                                for (Item p : lists.getSellItems()) {
                                    if (p.equals(item)) {
                                        addedFromMailbox = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (addedFromMailbox) {
                    inventoryView.reload(getGameState());
                }
                inventoryView.refresh(getGameState());
                equipmentView.refresh(getGameState());
            }
            EffectApplier.runEffectsWithTag("2", getMainActivity(), getGameState(), this);
        } else {
            if (getGameState().addToInventory(item)) {
                SoundManager.playUnequipSound(getActivity(), item);
                getGameState().unequip(slot);
                equipmentChanged = true;
                inventoryChanged = true;
                if (item instanceof WeaponItem) {
                    weaponChanged = true;
                }
                inventoryView.refresh(getGameState());
                equipmentView.refresh(getGameState());
            } else {
                DialogUtil.showDialog(getActivity(), "Inventory is full", "Inventory is full, cannot unequip.");
            }
        }
    }

    @Override
    public void onRuneSelected(Runa item) {
        if (!SkillEquipChecker.canEquip(getGameState(), item.getMove())) {
            DialogUtil.showDialog(getActivity(), "Cannot equip that skill", "You already have a skill or " + GameConfig.getRuneName() + " equipped with block. You can only have one block equipped among your skills and " + GameConfig.getRuneName() + "s.");
        } else {
            SoundManager.playRuneEquipSound(getActivity(), item);
            skillEquipped = true;
            getGameState().equipRune(item);
            equipmentView.getRuneView().setCombatant(getGameState());
            EffectApplier.runEffectsWithTag("4", getMainActivity(), getGameState(), this);
        }
    }

    @Override
    public void onOpen(int index, Item itemToOpen) {
        SoundManager.playOpenSound(getActivity(), itemToOpen);
        List<Item> contents = new ArrayList<>();
        for (Item content : getGameState().getItemsAtSlot(index)) {
            if (content instanceof Skill) {
                Skill s = (Skill) content;
                if (!getGameState().hasSkill(s)) {
                    contents.add(s);
                }
            } else {
                contents.add(content);
            }
        }
        if (contents.size() == 0) {
            DialogUtil.showDialog(getActivity(), "Empty", "That was empty.");
        } else {
            DialogQueue queue = new DialogQueue(getActivity(), getGameState());
            for (Item i : contents) {
                Item clone = (Item) DeepCopyUtil.deepCopy(i);
                if (clone instanceof Skill) {
                    queue.enqueue(clone, "SKILL FOUND");
                    skillFound = true;
                } else if (clone instanceof EquipmentItem) {
                    queue.enqueue(clone, "EQUIPMENT FOUND");
                } else if (clone instanceof WeaponItem) {
                    queue.enqueue(clone, "WEAPON FOUND");
                } else if (clone instanceof ConsumableItem) {
                    queue.enqueue(clone, "CONSUMABLE FOUND");
                } else if (clone instanceof Runa) {
                    queue.enqueue(clone, GameConfig.getRuneName().toUpperCase() + " FOUND");
                } else if (clone instanceof Recipe) {
                    queue.enqueue(clone, "RECIPE FOUND");
                } else if (clone instanceof SetPiece) {
                    queue.enqueue(clone, GameConfig.getCharmName().toUpperCase() + " FOUND");
                } else if (clone instanceof QuantifiedItem) {
                    queue.enqueue(clone, "RESOURCE FOUND");
                } else if (clone instanceof KeyItem) {
                    // A KeyItem is queued only when its lock is curse or injury; a key with any
                    // other lock is still added but shows no dialog.
                    KeyItem key = (KeyItem) clone;
                    if (key.getLock().equals(Affliction.curse)) {
                        queue.enqueue(clone, "YOU ARE CURSED");
                    } else if (key.getLock().equals(Affliction.injury)) {
                        queue.enqueue(clone, "YOU HAVE AN INJURY");
                    }
                }

                // Runes found flag the known-runes save.
                if (clone instanceof Runa) {
                    runesChanged = true;
                }

                boolean added = getGameState().addItem(clone);
                GameConfig.onItemAdded(getActivity(), getGameState());
                if (!added) {
                    mailboxChanged = true;
                }
            }
            queue.start();
        }
        inventoryChanged = true;
        inventoryView.reload(getGameState());
        equipmentView.refresh(getGameState());
        mailboxView.refreshMailbox(getGameState());

        EffectApplier.runEffectsWithTag("7", getMainActivity(), getGameState(), this);
    }

    @Override
    public void onEat(ConsumableItem consumable, int itemIndex) {
        boolean consumed = false;
        int herosPercentageAmount = 0;
        boolean clearedCurse = false;
        if (consumable.getLearningPointBonus() != 0) {
            // The bonus raises both current and max learning points, so both saves are flagged.
            getGameState().setLearningPoints(getGameState().getLearningPoints() + consumable.getLearningPointBonus());
            getGameState().setMaxLearningPoints(getGameState().getMaxLearningPoints() + consumable.getLearningPointBonus());
            statsChanged = true;
            nuggetsChanged = true;
            SoundManager.playLearningPointsSound(getActivity(), consumable);
            consumed = true;
        }
        if (consumable.getEssenceBonus() != 0) {
            getGameState().addEssence(consumable.getEssenceBonus());
            getMainActivity().refreshStatusBar();
            essenceChanged = true;
            SoundManager.playEssenceSound(getActivity());
            consumed = true;
        }
        if (consumable.isPerkReset()) {
            getGameState().resetPerks();
            getGameState().refundPerkPoints();
            perksChanged = true;
            statsChanged = true;
            Analytics.logPerkReset(getGameState());
            SoundManager.playPerkResetSound(getActivity(), consumable);
            consumed = true;
        }
        if (consumable.getInventorySlotBonus() > 0) {
            getGameState().addInventorySlots(consumable.getInventorySlotBonus());
            consumablesChanged = true;
            Analytics.logInventoryPlus(getGameState());
            inventoryView.refresh(getGameState());
            SoundManager.playInventoryPlusSound(getActivity(), consumable);
            consumed = true;
        }
        if (consumable.getWorldVariable() != null) {
            // Applying a world variable sets mailboxCleared, which onPause maps to saving world
            // variables.
            getGameState().applyWorldVariable(consumable.getWorldVariable());
            mailboxCleared = true;
            SoundManager.playUnlockSound(getActivity());
            consumed = true;
        }
        if (consumable.isCurseRemover()) {
            // Finds the first KeyItem with a curse lock and removes just that one; the item counts
            // as used even when no curse is found, and clearedCurse reaches the dialog as 1 or 0.
            Iterator it = getGameState().getInventory().entrySet().iterator();
            KeyItem injResource = null;
            while (it.hasNext() && injResource == null) {
                Map.Entry pair = (Map.Entry) it.next();
                if (pair.getValue() != null) {
                    Item item = (Item) pair.getValue();
                    if (item instanceof KeyItem) {
                        KeyItem keyItem = (KeyItem) item;
                        if (keyItem.getLock().equals(Affliction.curse)) {
                            injResource = keyItem;
                            clearedCurse = true;
                        }
                    }
                }
            }
            if (injResource != null) {
                getGameState().removeAfflictionItem(injResource);
                inventoryChanged = true;
                SoundManager.playCurseRemovedSound(getActivity());
            }
            consumed = true;
        }

        if (consumable.getScaledBonus(getGameState().getLevel()) != 0) {
            // The money gain scales with hero level. Party members raise it: the sum of their
            // getAttackMin is the percent chance, and the sum of their getAttackMax the percent
            // bonus. For example, base 100, chance sum 30 and bonus sum 20: a roll of 15 is below
            // 30, so (int)(100 * 1.2f) - 100 = 20 extra and 120 is added; a roll of 50 adds only
            // 100.
            int moneyToAdd = consumable.getScaledBonus(getGameState().getLevel());

            boolean hasPartyMember = false;
            int commonexperience = 0;
            int chance = 0;
            // The sums run over all party members; hasPartyMember is set once the running attack
            // minimum sum exceeds 0.
            for (Hero h : getGameState().getPartyMembers()) {
                commonexperience += h.getAttackMin();
                chance += h.getAttackMax();
                if (commonexperience > 0) {
                    hasPartyMember = true;
                }
            }
            if (hasPartyMember) {
                Random rnd = new Random();
                int generated = rnd.nextInt(100);
                boolean herosPercentage;
                if (generated < commonexperience) {
                    herosPercentage = true;
                } else {
                    herosPercentage = false;
                }
                if (commonexperience <= 0 || chance <= 0 || !herosPercentage) {
                    getGameState().addMoney(moneyToAdd);
                } else {
                    // bonus money from the party, shown separately in the result dialog
                    herosPercentageAmount = (int) (moneyToAdd * ((chance + 100) / 100f)) - moneyToAdd;
                    getGameState().addMoney(moneyToAdd + herosPercentageAmount);
                }
            } else {
                getGameState().addMoney(moneyToAdd);
            }
            getMainActivity().refreshStatusBar();
            moneyChanged = true;
            GameConfig.onMoneyChanged(getActivity(), getGameState());
            SoundManager.playMoneySound(getActivity(), consumable);
            consumed = true;
        }

        if (consumed) {
            // The unit is taken from the stack stored at itemIndex, not from the passed object;
            // the slot is emptied when the count reaches 0.
            ConsumableItem eaten = (ConsumableItem) getGameState().getInventory().get(itemIndex);
            eaten.setQuantity2(eaten.getQuantity2() - 1);
            if (eaten.getQuantity2() == 0) {
                getGameState().getInventory().put(itemIndex, null);
            }
            Analytics.logEatableConsumed(eaten);
            inventoryChanged = true;
            inventoryView.refresh(getGameState());
            EffectApplier.runEffectsWithTag("8", getMainActivity(), getGameState(), this);
            // The dialog receives the extra money from the party bonus, which stays 0 when no
            // bonus applied, and whether a curse was removed.
            EatableEatenDialog dialog = new EatableEatenDialog(getActivity(), eaten, herosPercentageAmount, clearedCurse ? 1 : 0, getGameState());
            dialog.show();
            GameConfig.onConsumableUsed(getActivity(), getGameState(), consumable);
        }
    }

    @Override
    public void onCharmSelected(Integer inventoryIndex, SetPiece setPiece) {
        ItemActionDialog dialog = new ItemActionDialog(getActivity(),
                getGameState(), setPiece, inventoryIndex, sellingZoneLocked, false, false);
        dialog.setListener(this);
        dialog.show();
    }
}
