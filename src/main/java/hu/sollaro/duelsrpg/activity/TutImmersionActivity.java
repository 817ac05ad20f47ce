/*
 * Tutorial choice screen shown before character creation. It asks for ad consent once, shows the
 * immersion texts and images from the game config, and lets the player pick a short or long
 * tutorial. The two option views deselect each other through their own click listeners. The
 * continue button goes through the throttled fast handler, starts CreateCharActivity with the
 * choice as the tutorial_is_short extra, and finishes. Back leads to character selection instead.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yodo1.advert.open.Yodo1Advert;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.SoundManager;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.tutorial.TutOptionView;
import hu.sollaro.duelsrpg.core.ExtendedSoundDescriptor;
import hu.sollaro.duelsrpg.dialog.notice.ConsentDialog;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.ExtraPutter;
import hu.sollaro.duelsrpg.util.PreferenceStore;

public class TutImmersionActivity extends BaseActivity implements ConsentDialog.ConsentListener {
    TutOptionView shortOption;
    TutOptionView longOption;
    ImageView backgroundView;
    TextView titleView;
    TextView descriptionView;
    DuelsButton continueButton;
    /**
     * Set once navigation starts, so repeated continue presses cannot start CreateCharActivity
     * twice.
     */
    boolean navigating = false;
    PreferenceStore prefs;

    /**
     * Called by the consent dialog on accept. Storing "Accept" keeps the dialog from showing on
     * later creates, and the ad SDK is told that consent was given.
     */
    @Override
    public void onConsent() {
        prefs.putString("USER_CONSENT", "Accept");
        Yodo1Advert.setUserConsent(true);
    }

    @Override
    public void onClickEventSlow(View v) {
        // dummy impl.
    }

    @Override
    public void onClickEventNormal(View v) {
        // dummy impl.
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, CharacterSelectionActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClickEventFast(View v) {
        if (v.equals(continueButton)) {
            // Continue needs one option selected; with none, a dialog asks the player to choose
            // first.
            if (shortOption.getSelected() || longOption.getSelected()) {
                if (!navigating) {
                    navigating = true;
                    Intent intent = new Intent(this, CreateCharActivity.class);
                    // True means the short option was selected, false means the long one, since
                    // the check above guarantees one of them is.
                    boolean isShort = shortOption.getSelected();

                    Analytics.logTutorialOption(isShort);

                    ExtraPutter.put(intent,"tutorial_is_short", isShort);
                    startActivity(intent);
                    finish();
                }
            } else {
                String title = getString(R.string.please_select_tut);
                String message = getString(R.string.please_select_from_the_options_below);
                DialogUtil.showDialog(this, title, message);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immersion_activity);
        prefs = new PreferenceStore(this);

        String consentSaved = prefs.getString("USER_CONSENT");
        // The dialog appears only while the stored consent value is empty.
        if (consentSaved.equals("")) {
        ConsentDialog consentDialog = new ConsentDialog(this);
        consentDialog.setListener(this);
        consentDialog.show();
        }

        backgroundView = findViewById(R.id.tut_opt_background_iv);
        backgroundView.setImageResource(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getIndex());

        titleView = findViewById(R.id.tut_opt_title_tv);
        titleView.setText(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getDescription());
        descriptionView = findViewById(R.id.tut_opt_immersion_desc_tv);

        // Set as plain text first, then replaced below by the HTML-parsed version of the same
        // string.
        descriptionView.setText(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getCategory());

        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionView.setText(Html.fromHtml(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getCategory(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            descriptionView.setText(Html.fromHtml(GameConfig.DEFAULT_CONFIG.getImmersionDescriptor().getCategory()));
        }

        shortOption = findViewById(R.id.short_tut_option_view);
        shortOption.setOnClickListener(this);
        shortOption.setSelected(false);
        // This call replaces the listener set two lines above, so option clicks play a sound and
        // select this option directly instead of going through the throttled onClick.
        shortOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.DuelNotifier.playClick(TutImmersionActivity.this);
                longOption.setSelected(false);
                shortOption.setSelected(true);
            }
        });

        longOption = findViewById(R.id.long_tut_option_view);
        longOption.setOnClickListener(this);
        longOption.setSelected(false);
        // Mirrors the short option: it replaces the activity listener, selects long and deselects
        // short.
        longOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.DuelNotifier.playClick(TutImmersionActivity.this);
                longOption.setSelected(true);
                shortOption.setSelected(false);
            }
        });

        ExtendedSoundDescriptor monsterEnum = GameConfig.DEFAULT_CONFIG.getImmersionDescriptor();
        // The short and long options take their icon and text from different getters of the same
        // descriptor.
        shortOption.setIconAndText(monsterEnum.getCount(), monsterEnum.getTitle());
        longOption.setIconAndText(monsterEnum.getLevel(), monsterEnum.getKey());

        continueButton = findViewById(R.id.continue_immersion_btn);
        continueButton.setOnClickListener(this);
    }
}
