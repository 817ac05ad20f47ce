/*
 * Read-only detail dialog that shows either a skill sheet or an item sheet, whichever fits the
 * given item, with a cancel button that only dismisses. setItem picks the sheet by the item's
 * runtime type and hides the other, so after each call exactly one of the two sheets is visible.
 * The title stays as the layout defines it until setTitle makes it visible.
 */
package hu.sollaro.duelsrpg.dialogs;

import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.dialog.base.BaseDialog;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.datasheet.ItemDataSheet;
import hu.sollaro.duelsrpg.gui.datasheet.SkillDataSheet;
import hu.sollaro.duelsrpg.gui.view.DuelsDialogTitle;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.LevelScaler;

public class ItemDetailDialog extends BaseDialog implements View.OnClickListener {

    DuelsDialogTitle title;
    DuelsButton cancelButton;
    ItemDataSheet itemSheet;
    SkillDataSheet skillSheet;

    @Override
    public void onClick(View v) {
        if (v.equals(cancelButton)) {
            dismiss();
        }
    }

    public ItemDetailDialog(Context context, Gladiator player, Item item) {
        super(context);
        setContentView(R.layout.dialog_show_item_new);
        itemSheet = findViewById(R.id.dialog_show_item_data_sheet);
        skillSheet = findViewById(R.id.dialog_show_skill_data_sheet);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        setItem(item, player);
        title = findViewById(R.id.dialog_title);
    }

    public void setItem(Item item, Gladiator player) {
        // Skill is tested before Runa. Skills and runes are scaled to the player's level through
        // LevelScaler before display, while any other item is shown as given.
        if (item instanceof Skill) {
            Skill move = LevelScaler.scaleStatBlock((Skill) item, player.getLevel());
            skillSheet.setSkill(move, player);
            skillSheet.setVisibility(View.VISIBLE);
            itemSheet.setVisibility(View.GONE);
        } else {
            if (item instanceof Runa) {
                Runa runa = LevelScaler.scaleItem((Runa) item, player.getLevel());
                itemSheet.setItem(runa, player, false);
                itemSheet.setVisibility(View.VISIBLE);
                skillSheet.setVisibility(View.GONE);
                // Runes have their price area hidden; plain items keep it.
                itemSheet.hidePriceContainer();
            } else {
                itemSheet.setItem(item, player, false);
                itemSheet.setVisibility(View.VISIBLE);
                skillSheet.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle(String title) {
        // The view is made visible here, so a title appears only once a caller sets one.
        this.title.setVisibility(View.VISIBLE);
        this.title.setTitle(title);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * Only hides the item sheet's price area; it does not rebind or rescale the item.
     */
    public void refreshSheet() {
        itemSheet.hidePriceContainer();
    }
}
