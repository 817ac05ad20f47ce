/*
 * Shows the saved characters and lets the player open one, start a new one or delete one, and
 * handles Google Play Games sign-in and sign-out. onCreate clears session state, refreshes the
 * sign-in area and calls loadCharacters. That connects the billing helper, and its setup callback
 * runs a CharacterListLoader; the loaded list fills the sheet container and enables the create,
 * options and about buttons. A tap on a sheet loads that character by name and launches it. A long
 * tap opens a delete dialog, and both onDelete and onDismissed reload the list through the same
 * billing path.
 */
package hu.sollaro.duelsrpg.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hu.sollaro.duelsrpg.achievement.tutorial.TutorialAchievements;
import hu.sollaro.duelsrpg.achievement.tutorial.TutorialTasks;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.core.GameData;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.control.DeleteControlDialog;
import hu.sollaro.duelsrpg.dialog.notice.AboutDialog;
import hu.sollaro.duelsrpg.dialog.notice.InfoDialog;
import hu.sollaro.duelsrpg.dialog.options.OptionsDialog;
import hu.sollaro.duelsrpg.duelcatalog.DuelCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gui.charactersheet.CharSheet;
import hu.sollaro.duelsrpg.gui.components.DuelsButton;
import hu.sollaro.duelsrpg.gui.components.LoadingView;
import hu.sollaro.duelsrpg.loading.CharacterListLoader;
import hu.sollaro.duelsrpg.loading.NamedCharacterLoader;
import hu.sollaro.duelsrpg.perks.Perks;
import hu.sollaro.duelsrpg.util.BillingHelper;
import hu.sollaro.duelsrpg.util.CharacterLauncher;
import hu.sollaro.duelsrpg.util.CharacterUtils;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.PreferenceStore;

import java.util.List;

/**
 * Serves as the listener for sheet clicks and long clicks, the delete dialog, the character list
 * loader and the billing helper, so all their callbacks arrive on this one activity.
 */
public class CharacterSelectionActivity extends BaseActivity
        implements View.OnClickListener, CharacterListLoader.CharacterListListener, View.OnLongClickListener, DeleteControlDialog.DeleteListener, InfoDialog.InfoListener, BillingHelper.BillingListener {

    DuelsButton createOrPlayButton;
    ViewGroup signInContainer;
    Button alreadySignedInButton;
    ViewGroup signOutContainer;
    ViewGroup charSheetsContainer;
    CharacterListLoader loadTask;
    Button playWhyButton;
    ViewGroup gPlayContainer;
    Button signInButton;
    Button signOutButton;
    LoadingView loadingView;
    /**
     * Guards against starting a second character load. It is set when a sheet tap begins loading,
     * and each later sheet tap checks it.
     */
    boolean characterLoading = false;

    View optionsButton;
    View aboutButton;

    /**
     * Holds the BillingHelper. loadCharacters connects it, and its onBillingSetupFinished callback
     * starts the character list load.
     */
    BillingHelper characterLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_char_select);

        // Created before loadCharacters runs at the end of onCreate, which connects it.
        characterLoader = new BillingHelper();
        signInContainer = findViewById(R.id.sign_in_cont);
        signOutContainer = findViewById(R.id.sign_out_cont);

        createOrPlayButton = findViewById(R.id.create_or_play_char_btn);
        // Stays hidden and without a click listener until onCharactersLoaded, so it cannot be used
        // before the list is known.
        createOrPlayButton.setVisibility(View.INVISIBLE);
        createOrPlayButton.setText(getString(R.string.create_new_char));

        charSheetsContainer = findViewById(R.id.char_sheets_cont);
        gPlayContainer = findViewById(R.id.g_play_cont);
        gPlayContainer.setVisibility(View.VISIBLE);
        playWhyButton = findViewById(R.id.g_play_why_btn);

        this.optionsButton = findViewById(R.id.options_click);
        // onCharactersLoaded later replaces this listener with one that opens the options dialog;
        // the about button below is handled the same way.
        this.optionsButton.setOnClickListener(this);

        this.aboutButton = findViewById(R.id.about_click);
        this.aboutButton.setOnClickListener(this);

        loadingView = findViewById(R.id.loading_view);
        loadingView.setText("Loading Character...");

        signInButton = findViewById(R.id.g_play_sign_in);
        signInButton.setOnClickListener(view -> {
            startGoogleSignIn();
        });

        signOutButton = findViewById(R.id.g_play_sign_out);
        signOutButton.setOnClickListener(view -> {
            signOut2();
        });

        alreadySignedInButton = findViewById(R.id.already_signed_in_view);
        playWhyButton.setOnClickListener(this);
        // Order matters: registries and duels are rebuilt and the sign-in area is set up before
        // the list load starts.
        clearMemory();
        updateSignInGui();
        loadCharacters();
    }

    @Override
    public void onClickEventFast(View pView) {
        // Only the "why sign in" button is handled on the fast path; everything else goes through
        // onClickEventSlow.
        if (pView.equals(playWhyButton)) {
            DialogUtil.showDialog(this, "Why to sign in?", "With signing in to Google Play Games you will get the followings:\n\n- A one-time mystery reward to your mailbox\n- Leaderboards\n- Achievement system\n- Default cloud save");
        }
    }

    @Override
    public void onClickEventSlow(View pView) {
        // Creating a character starts the tutorial flow and finishes this activity, so going back
        // does not return to the old list.
        if (pView.equals(createOrPlayButton)) {
            GladiatorDatabase db = GladiatorDatabase.getInstance(this);
            db.getPlayerCount();

            Intent intent;
            intent = new Intent(this, TutImmersionActivity.class);

            this.startActivity(intent);
            this.finish();
        } else if (pView instanceof CharSheet) {

            // Ignores further sheet taps while a character is being loaded.
            if (characterLoading ) return;

            // Detaches the create button during loading so it cannot start the tutorial at the
            // same time.
            createOrPlayButton.setOnClickListener(null);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setText("Loading...");
            this.characterLoading = true;

            CharSheet sheet = (CharSheet) pView;

            // Loads the full character by the tapped sheet's gladiator name and hands the result
            // to CharacterLauncher.
            new NamedCharacterLoader(new NamedCharacterLoader.NamedCharacterListener() {
                @Override
                public void onProgressMessage(String message) {
                }

                @Override
                public void onCharacterLoaded(Gladiator gladiator) {
                    CharacterLauncher.launch(CharacterSelectionActivity.this, gladiator);
                }
            }, this, sheet.getPlayerGladiator().getName()).execute();
        }
    }

    @Override
    public boolean onLongClick(View pView) {
        // Only sheets open the delete dialog. Returning true for every view consumes the long
        // press, so no normal click follows it.
        if (pView instanceof CharSheet) {
            CharSheet sheet = (CharSheet) pView;
            Gladiator gladiator = sheet.getPlayerGladiator();
            DeleteControlDialog dialog = new DeleteControlDialog(this, gladiator);
            dialog.setListener(this);
            dialog.show();
        }
        return true;
    }

    /**
     * Removing the old views first keeps a reload from doubling the sheets. An empty list leaves
     * the container empty.
     */
    private void showCharSheets(List<Gladiator> gladiators) {
        charSheetsContainer.removeAllViews();
        for (Gladiator gladiator : gladiators) {
            CharSheet sheet = new CharSheet(this);
            sheet.setPlayerGladiator(gladiator);
            sheet.setOnLongClickListener(this);
            sheet.setOnClickListener(this);
            this.charSheetsContainer.addView(sheet);
        }
    }

    private void clearMemory() {
        // Drops the config and player instance of any earlier session, then re-registers tutorial
        // achievements, tasks and perks, and builds the map's duels anew, so no duel keeps an
        // earlier character as its player. The adapter_type preference is reset to "default" each
        // time this runs.
        this.setConfig(null, "Clearing memory (playerInstance) in CharacterSelectionActivity.");
        super.setItems(null);
        TutorialAchievements.registerAll();
        TutorialTasks.registerTasks();
        Perks.initPerkGrid();
        Perks.initPerks();
        DuelCatalog.loadDuels();

        PreferenceStore store = new PreferenceStore(this);
        store.putString("adapter_type", "default");
    }

    private void logValue(Object msg) {
    }

    /**
     * Counts as signed in whenever Google Sign-In reports a last signed-in account.
     */
    private boolean isSignedIn() {
        final GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(this);
        final boolean result = signInAccount != null;
        logValue("Logged in: " + result);
        return result;
    }

    private void signOut2() {
        final GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        // onComplete fires whether sign-out succeeded or failed. The activity-bound overload drops
        // the listener if the activity stops first.
        signInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                logValue("Signing out complete.");
                updateSignInGui();
                Toast.makeText(CharacterSelectionActivity.this, getString(R.string.signed_out), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadCharacters() {
        // Only shows the spinner here; the actual list load begins in onBillingSetupFinished once
        // the helper has connected.
        this.loadingView.setVisibility(View.VISIBLE);
        characterLoader.connect(this, this);
    }

    private void startGoogleSignIn() {
        logValue("Starting Google sign in...");
        final GoogleSignInClient signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
        // Request code 105 is matched in onActivityResult, which also reuses it for resolutions.
        startActivityForResult(signInClient.getSignInIntent(), 105);
    }

    private void updateSignInGui() {
        // Swaps the sign-in and sign-out containers so exactly one of them is visible.
        final boolean signedIn = isSignedIn();

        if (signedIn) {
            logValue("Showing sign out GUI");
            GoogleSignIn.getLastSignedInAccount(this);
            signOutContainer.setVisibility(View.VISIBLE);
            signInContainer.setVisibility(View.GONE);

            alreadySignedInButton.setText(getString(R.string.welcome_back_str) + "!");
        } else {
            logValue("Showing sign in GUI");
            signOutContainer.setVisibility(View.GONE);
            signInContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressMessage(String message) {
        this.loadingView.setText(message);
    }

    @Override
    public void onBillingSetupFinished(int loadTypeId) {
        // Purchases are checked only when the load type id is 0, but the character list is loaded
        // in every case.
        if (loadTypeId == 0) {
            CharacterUtils.checkPurchases(getApp(), characterLoader);
        }
        // Kept in a field so onBackPressed can detach this activity from a load that is still
        // running.
        loadTask = new CharacterListLoader(this, this);
        loadTask.execute();
    }

    @Override
    public void onCharactersLoaded(List<Gladiator> list) {
        // Ends the loading state: hides the spinner and enables the create button.
        this.loadingView.setVisibility(View.INVISIBLE);
        this.createOrPlayButton.setVisibility(View.VISIBLE);
        this.createOrPlayButton.setOnClickListener(this);
        this.showCharSheets(list);

        this.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsDialog optionsDialog = new OptionsDialog(CharacterSelectionActivity.this);
                optionsDialog.show();
            }
        });

        this.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final GameData config = GameConfig.DEFAULT_CONFIG;
                String version = config.getVersionName();
                AboutDialog dialog = new AboutDialog(CharacterSelectionActivity.this, "About", getString(R.string.app_made_by_text)+"\n\nVersion: "+version);
                dialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logValue("onActivityResult -> requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Handles both the first sign-in attempt and any resolution started below, since both use
        // code 105.
        if (requestCode == 105) {
            final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) {
                logValue("onActivityResult -> result is success!");
                result.getSignInAccount();

                updateSignInGui();

                // Lets the game config react to the new sign-in once the GUI shows the signed-in
                // state.
                final GameData config = GameConfig.DEFAULT_CONFIG;
                config.onSignedIn(this);

            } else {
                logValue("onActivityResult -> result is NOT success...");
                String statusMessage = result.getStatus().getStatusMessage();
                int statusCode = result.getStatus().getStatusCode();
                logValue("onActivityResult -> result.getStatus().getStatusCode(): " + statusCode + ", result.getStatus().getStatusMessage(): " + statusMessage);
                logValue("onActivityResult -> Human readable status code: " + MainActivity.describeSignInStatus(statusCode));

                // Falls back to MainActivity's status description when the status carries no
                // message, so the error dialog never shows empty text.
                if (statusMessage == null || statusMessage.isEmpty())
                    statusMessage = MainActivity.describeSignInStatus(statusCode);

                if (result.getStatus().hasResolution()) {
                    logValue("onActivityResult -> result.getStatus().hasResolution() -> \u00dagyhogy most resultion megold\u00e1s t\u00f6rt\u00e9nik.");
                    try {
                        // Restarts with code 105, so the resolution's outcome comes back through
                        // this same method.
                        result.getStatus().startResolutionForResult(this, 105);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        logValue("onActivityResult -> result.getStatus().hasResolution() -> Exception: " + e.getMessage());
                        DialogUtil.showDialog(this, "Error", statusMessage);
                    }
                } else {
                    logValue("onActivityResult -> result.getStatus().hasResolution() -> NINCS.");
                    // The error dialog is shown only when no resolution was started.
                    DialogUtil.showDialog(this, "Error", statusMessage);
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(int i, List<Purchase> list) {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onProductsLoaded(int i, @Nullable List<SkuDetails> list) {
    }

    /**
     * Rebuilds session state, deletes the given character from the database, then reloads the list
     * through the billing path.
     */
    private void saveCharacterAndReload(Gladiator gladiator) {
        this.clearMemory();
        GladiatorDatabase database = GladiatorDatabase.getInstance(this);
        database.deleteCharacter(gladiator);
        this.loadCharacters();
    }

    @Override
    public void onBackPressed() {
        // Clears the loader's listener so a load that finishes after leaving does not call back
        // into this activity.
        if (loadTask != null) {
            loadTask.clearListener();
        }
        super.onBackPressed();
    }

    @Override
    public void onDelete(Gladiator gladiator) {
        this.saveCharacterAndReload(gladiator);
    }

    @Override
    public void onDismissed() {
        // Reloads the list, including its spinner and billing connection.
        this.loadCharacters();
    }

    @Override
    public void onClickEventNormal(View view) {

    }
}
