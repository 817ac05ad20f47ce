/*
 * Shows a full-screen piracy notice whose single button sends the user to this app's Play Store
 * listing. Both showing the screen and opening the store are logged with the installer package
 * name. onPause also calls openStore, so leaving the screen by any route opens the listing again.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.util.Analytics;

public class PiracyWarningActivity extends BaseActivity {
    DuelsButton playButton;
    ImageView backgroundView;

    @Override
    public void onClickEventSlow(View view) {
    }

    @Override
    public void onClickEventNormal(View view) {
    }

    @Override
    public void onClickEventFast(View view) {
        if (view.equals(playButton)) {
            openStore();
        }
    }

    private void openStore() {
        Analytics.logPiracyStoreLinkOpened(getPackageManager()
                .getInstallerPackageName(getPackageName()));

        String appPackageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + appPackageName + "&referrer=utm_source%3Dfrom_piracy_screen")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piracy_check_activity);
        backgroundView = (ImageView) findViewById(R.id.piracy_background_iv);
        backgroundView.setImageResource(GameConfig.instance.getPiracyImageResId());

        playButton = (DuelsButton) findViewById(R.id.play_game_from_piracy_btn);
        playButton.setOnClickListener(this);

        Analytics.logPiracyScreenShown(getPackageManager()
                .getInstallerPackageName(getPackageName()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the store is opened whenever this screen leaves the foreground.
        openStore();
    }
}
