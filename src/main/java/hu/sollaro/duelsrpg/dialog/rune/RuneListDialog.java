/*
 * Lists the hero's runes, taken from hero.consumables(), in a vertical RecyclerView. A header
 * shows the worn rune, taken from getWornArmor(), or a rune count when none is worn. Tapping a row
 * opens a RuneEquipDialog for that rune, with this dialog registered as its listener. When the
 * player equips, the header is refreshed, the outer Listener is told which rune was picked, and
 * this list closes.
 */
package hu.sollaro.duelsrpg.dialog.rune;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.adapter.RuneListAdapter;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.runa.Runa;
import hu.sollaro.duelsrpg.util.RecyclerItemClickSupport;

public class RuneListDialog extends Dialog implements View.OnClickListener, RecyclerItemClickSupport.OnItemClickListener, RuneEquipDialog.Listener {

    public interface Listener {
        void onRuneSelected(Runa rune);
    }

    /**
     * Created on the first row tap and reused on later taps through bindRune, so each list dialog
     * holds at most one equip dialog.
     */
    RuneEquipDialog runeDialog;

    Listener listener;

    CircleImageView currentRuneImage;
    TextView currentRuneName;
    RecyclerView runeList;
    DuelsButton dismissButton;

    LinearLayoutManager layoutManager;
    Gladiator hero;

    /**
     * Controls the pulsing of the list here, and is also passed to the equip dialog for its
     * button.
     */
    boolean animate;

    public RuneListDialog(Context context, Gladiator g, boolean animate) {
        super(context);
        this.animate = animate;
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_runes);
        runeList = findViewById(R.id.runes_rv);
        currentRuneImage = findViewById(R.id.current_rune_iv);
        currentRuneName = findViewById(R.id.current_rune_name_tv);
        dismissButton = findViewById(R.id.dismiss_btn);
        dismissButton.setOnClickListener(this);

        this.hero = g;
        // Called only after hero is assigned, since updateCurrentRune reads it.
        updateCurrentRune();

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is built once from the consumables list at construction and is not rebuilt
        // when a rune is equipped.
        runeList.setAdapter(new RuneListAdapter(context, hero.consumables()));
        runeList.setLayoutManager(layoutManager);
        if(this.animate) {
            runeList.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_pulsing_small));
        }

        RecyclerItemClickSupport.attach(runeList).setOnItemClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(dismissButton)) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fully transparent window background, with alpha 00, so only the layout's own drawing is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }


    private void updateCurrentRune() {
        GameObject runa = hero.getWornArmor();
        if(runa != null) {
            // getValue2 of the worn object is used directly as the drawable resource id.
            currentRuneImage.setImageResource(runa.getValue2());
            currentRuneName.setText(runa.getName());
        }
        else {
            // Nothing worn: show the default icon and how many runes the hero owns
            currentRuneImage.setImageResource(GameConfig.Icons.runeIcon());
            // For example, with three runes owned, the label is the rune name followed by "s
            // count: 3".
            currentRuneName.setText(GameConfig.Icons.runeName() + "s count: " + hero.consumables().size());
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        // Stops the list's pulsing as soon as any row is tapped.
        runeList.clearAnimation();
        RuneListAdapter adapter = (RuneListAdapter) recyclerView.getAdapter();
        Runa rune = adapter.getItem(position);
        // The equip dialog is reused when it already exists, and the listener is set again on
        // every tap.
        if(runeDialog == null) {
            runeDialog = new RuneEquipDialog(getContext(), hero, rune, animate);
        } else {
            runeDialog.bindRune(hero, rune);
        }
        runeDialog.setListener(this);
        runeDialog.show();
    }

    @Override
    public void onEquip(Runa rune) {
        // The order is: refresh the header, notify the outer listener if one is set, then close
        // the list. The equip dialog dismisses itself after this method returns.
        updateCurrentRune();
        if(listener != null) {
            listener.onRuneSelected(rune);
        }
        dismiss();
    }
}
