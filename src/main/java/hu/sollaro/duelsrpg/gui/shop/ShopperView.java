/*
 * Draws a shopper's portrait with a speech bubble and two notification badges, one for items and
 * one for skills. The constructor keeps the Duel for getShopper and loads the badge icons from
 * GameConfig up front, so the show and hide methods only toggle visibility. Each show and hide
 * pair touches one view and can be called repeatedly, in any order.
 */
package hu.sollaro.duelsrpg.gui.shop;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.duel.Duel;

public class ShopperView extends LinearLayout {

    Duel shopper;
    TextView chatView;
    CircleImageView shopperImage;
    CircleImageView itemNotifImage;
    CircleImageView skillNotifImage;

    public ShopperView(Context context, Duel mShopper) {
        super(context);
        inflate(getContext(), R.layout.view_shopper, this);
        this.shopper = mShopper;
        chatView = (TextView) findViewById(R.id.shopper_chat_tv);
        // Chat stays hidden until showSpeech is called.
        chatView.setVisibility(GONE);
        itemNotifImage = (CircleImageView) findViewById(R.id.item_notif_iv);
        skillNotifImage = (CircleImageView) findViewById(R.id.skill_notif_iv);
        itemNotifImage.setImageResource(GameConfig.Icons.getItemNotifIconRes());
        skillNotifImage.setImageResource(GameConfig.Icons.getSkillNotifIconRes());
        shopperImage = (CircleImageView) findViewById(R.id.shopper_iv);
        shopperImage.setImageResource(mShopper.getIconResId());
    }

    /**
     * Unhides the bubble and replaces its text; hideChat hides it again but leaves the old text in
     * place.
     */
    public void showSpeech(String chat) {
        chatView.setVisibility(VISIBLE);
        chatView.setText(chat);
    }

    /**
     * Before the first show or hide call, badge visibility comes from the layout, because the
     * constructor sets only their images.
     */
    public void showItemNotif() {
        itemNotifImage.setVisibility(VISIBLE);
    }

    public void showSkillNotif() {
        skillNotifImage.setVisibility(VISIBLE);
    }

    public void hideChat() {
        chatView.setVisibility(GONE);
    }

    public void hideItemNotif() {
        itemNotifImage.setVisibility(GONE);
    }

    public void hideSkillNotif() {
        skillNotifImage.setVisibility(GONE);
    }

    public Duel getShopper() {
        return shopper;
    }
}
