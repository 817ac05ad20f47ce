/*
 * Hosts the main game screen: a fragment container framed by ten menu buttons (five top, five
 * bottom), each bound to a tab from the default game config. Tapping an unlocked button swaps in
 * that tab's fragment under one shared tag, marks only that button active, and recomputes which
 * other tabs should pulse based on the achievement list. onCreate wires every button and the
 * index-to-button map before it simulates the first tap, and a fresh start also consumes the
 * pending character. Results from trait selection (request 150) and Google sign-in (request 105)
 * come back through onActivityResult. The rating prompt's timing is kept in two string
 * preferences.
 */
package hu.sollaro.duelsrpg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yodo1.advert.open.Yodo1Advert;

import hu.sollaro.duelsrpg.core.DuelNotifier;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.dialog.control.QuitControlDialog;
import hu.sollaro.duelsrpg.dialog.rating.RatingDialog;
import hu.sollaro.duelsrpg.fragment.BaseFragment;
import hu.sollaro.duelsrpg.fragment.dev.DevFragment;
import hu.sollaro.duelsrpg.fragment.lexicon.main.LexiconMainFragment;
import hu.sollaro.duelsrpg.fragment2.AchievementsFragment;
import hu.sollaro.duelsrpg.fragment2.CraftingFragment;
import hu.sollaro.duelsrpg.fragment2.DomainFragment;
import hu.sollaro.duelsrpg.fragment2.InventoryFragment;
import hu.sollaro.duelsrpg.fragment2.MapFragment;
import hu.sollaro.duelsrpg.fragment2.MarketplaceFragment;
import hu.sollaro.duelsrpg.fragment2.SkillsFragment;
import hu.sollaro.duelsrpg.fragment2.StatsFragment;
import hu.sollaro.duelsrpg.tavern.TavernQuestGiverFragment;
import hu.sollaro.duelsrpg.gui.inventory.PlayerStatusBar;
import hu.sollaro.duelsrpg.gui.menu.MenuBtnProp;
import hu.sollaro.duelsrpg.gui.menu.MenuButton;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.util.Analytics;
import hu.sollaro.duelsrpg.util.CharacterLauncher;
import hu.sollaro.duelsrpg.util.DialogUtil;
import hu.sollaro.duelsrpg.util.PiracyGuard;
import hu.sollaro.duelsrpg.util.PreferenceStore;
import hu.sollaro.duelsrpg.util.ScreenInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the quit-dialog, database-update and rating-dialog listener for itself, and as the
 * long-click listener for the fifth top label, which starts Google sign-in.
 */
public class MainActivity extends BaseActivity implements
        QuitControlDialog.QuitListener,
        GladiatorDatabase.GladiatorUpdateListener,
        RatingDialog.Listener, View.OnLongClickListener {

    /**
     * Shows the current gladiator's stats; refreshed in onCreate and by refreshStatusBar.
     */
    PlayerStatusBar statusBar;
    /**
     * Set in onCreate from getSupportFragmentManager; every transaction on the shared container
     * goes through it.
     */
    FragmentManager fragmentManager;
    /**
     * Tab definitions from GameConfig.DEFAULT_CONFIG, one per button slot, assigned in onCreate.
     */
    DuelsTab topTab1, topTab2, topTab3, topTab4, topTab5, bottomTab1, bottomTab2, bottomTab3, bottomTab4, bottomTab5;
    PreferenceStore prefs;
    /**
     * Holds the last built tutorial overlay; a tab tap hides it, and showTutorialStep checks it to
     * avoid stacking overlays.
     */
    ShowcaseView tutorialShowcase;
    /**
     * One MenuButton per slot; each is paired with the MenuBtnProp of the same slot through
     * setProp.
     */
    MenuButton topButton1, topButton2, topButton3, topButton4, topButton5, bottomButton1, bottomButton2, bottomButton3, bottomButton4, bottomButton5;
    MenuBtnProp topProp1, topProp2, topProp3, topProp4, topProp5, bottomProp1, bottomProp2, bottomProp3, bottomProp4, bottomProp5;
    /**
     * Single tag for whatever fragment sits in the container; used to find the current fragment,
     * to save and restore it, and for every replace, so each replace drops the previous fragment
     * from lookup.
     */
    String lastFragmentTag = "LAST_FRAGMENT";
    /**
     * Animation resource used for every tab pulse.
     */
    int pulseAnimation = R.anim.scale_pulsing;

    /**
     * Maps a tab's menu button index to its button. Filled in onCreate, so any getTabButton call
     * that comes earlier finds nothing; two tabs with the same index would leave only the later
     * button in the map.
     */
    HashMap<Integer, MenuButton> tabButtons = new HashMap<>();
    /**
     * Reset to true on each tap and set false when the tapped tab's fragment class is already
     * shown.
     */
    boolean replaceFragment = true;
    /**
     * Selection flags, all reset on each tap; the else-if chain in onClickEventFast sets at most
     * one of them.
     */
    boolean skillsSelected = false;
    boolean perksSelected = false;
    boolean inventorySelected = false;
    boolean tavernSelected = false;
    boolean shopSelected = false;
    boolean domainSelected = false;
    boolean mapSelected = false;
    boolean lexiconSelected = false;
    boolean craftingSelected = false;
    boolean tasksSelected = false;

    private void logValue(Object o) {
    }

    /**
     * Runs at the end of onCreate and again after each successful trait selection, so the selector
     * reopens under request 150 for as long as the config still has no traits.
     */
    private void showTraitSelectionIfNeeded() {
        if (getConfig().getTraits().size() == 0) {
            Intent in = new Intent(MainActivity.this, TraitSelectorActivity.class);
            in.putExtra("need_dialog", true);
            startActivityForResult(in, 150);
        }
    }

    /**
     * Swaps in the development fragment under the shared tag; only the status bar's long press on
     * a test character reaches this.
     */
    private void showStartFragment() {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, new DevFragment(), lastFragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Builds a client with the games sign-in defaults; its intent returns under request 105, where
     * a success opens the achievements screen.
     */
    private void startGoogleSignIn() {
        logValue("Starting Google sign in...");
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, signInOptions);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, 105);
    }

    /*  ANIMATION HANDLERS START */

    private void clearCraftingTabAnimation() {
        // The clear* helpers stop any running pulse on one tab's button: the tab name is resolved
        // through the config to its menu index, then to the button via tabButtons.
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("CRAFTING").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearMapTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("MAP").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearInventoryTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("INVENTORY").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearShopTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SHOP").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearSkillsTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SKILLS").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearTasksTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TASKS").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearTavernTabAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TAVERN").getMenuButtonIndex());
        button.clearAnimation();
    }

    private void clearTopButton5Animation() {
        // Unlike the other clear helpers, this one addresses the fifth top button directly instead
        // of looking the tab up by name.
        topButton5.clearAnimation();
    }

    /**
     * Scans the whole list and pulses the tasks tab if at least one achievement is not opened; it
     * never clears the pulse, so an empty list or a fully opened list leaves any running animation
     * as it is.
     */
    private void animateTasksIfIncomplete(List<Achievement> items) {
        boolean isUnreadTasks = false;
        for (Achievement item : items) {
            if (!item.isOpened()) {
                isUnreadTasks = true;
            }
        }
        if (isUnreadTasks) {
            startTasksAnimation();
        }
    }

    /**
     * Each hasReadyFor* check scans every item without stopping early and returns true if any item
     * matches; an empty list yields false. Here the match is: not isCompleted2, opened, and seen.
     */
    private boolean hasReadyForCrafting(List<Achievement> items) {
        boolean hasCraftingCompletions = false;
        for (Achievement item : items) {
            if (!item.isCompleted2() && item.isOpened() && item.isSeen()) {
                hasCraftingCompletions = true;
            }
        }
        return hasCraftingCompletions;
    }

    /**
     * Match for the map tab: not isCompleted2, opened, and unlocked.
     */
    private boolean hasReadyForMap(List<Achievement> items) {
        boolean hasMapCompletions = false;
        for (Achievement item : items) {
            if (!item.isCompleted2() && item.isOpened() && item.isUnlocked()) {
                hasMapCompletions = true;
            }
        }
        return hasMapCompletions;
    }

    /**
     * Match for the inventory tab: not isCompleted2, opened, and finished.
     */
    private boolean hasReadyForInventory(List<Achievement> items) {
        boolean hasInventoryTasks = false;
        for (Achievement item : items) {
            if (!item.isCompleted2() && item.isOpened() && item.isFinished()) {
                hasInventoryTasks = true;
            }
        }
        return hasInventoryTasks;
    }
    /**
     * Match for the shop tab: dismissed, not isCompleted2, and opened.
     */
    private boolean hasReadyForShop(List<Achievement> items) {
        boolean hasCompletedHiddenUnopenedTask = false;
        for (Achievement item : items) {
            if (item.isDismissed() && !item.isCompleted2() && item.isOpened()) {
                hasCompletedHiddenUnopenedTask = true;
            }
        }
        return hasCompletedHiddenUnopenedTask;
    }

    /**
     * Match for the skills tab: not isCompleted2, opened, and alerted.
     */
    private boolean hasReadyForSkills(List<Achievement> items) {
        boolean hasSkillTaskCompletions = false;
        for (Achievement item : items) {
            if (!item.isCompleted2() && item.isOpened() && item.isAlerted()) {
                hasSkillTaskCompletions = true;
            }
        }
        return hasSkillTaskCompletions;
    }

    /**
     * Match for the tavern tab: secret, not isCompleted2, and opened.
     */
    private boolean hasReadyForTavern(List<Achievement> items) {
        boolean hasTavernTasks = false;
        for (Achievement item : items) {
            if (item.isSecret() && !item.isCompleted2() && item.isOpened()) {
                hasTavernTasks = true;
            }
        }
        return hasTavernTasks;
    }

    @Override
    public void onGladiatorUpdated(Gladiator item) {
        // Called by the database, for which onCreate registered this activity as listener; it
        // replaces the active gladiator config with the updated instance.
        setConfig(item, "From handleRefreshPlayingGladiatorInstance");
    }

    /*  ANIMATION HANDLERS END */

    @Override
    public void onQuit() {
        // Opens character selection and finishes this activity, so Back from there does not return
        // to the old game screen.
        startActivity(new Intent(this, CharacterSelectionActivity.class));
        finish();
    }

    /**
     * The animate*Tab methods start the pulse only when the matching readiness check passes; they
     * never stop one, which is left to the clear helpers.
     */
    public void animateCraftingTab(List<Achievement> items) {
        if (hasReadyForCrafting(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("CRAFTING").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    public void animateMapTab(List<Achievement> items) {
        if (hasReadyForMap(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("MAP").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    public void animateInventoryTab(List<Achievement> items) {
        if (hasReadyForInventory(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("INVENTORY").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    public void animateShopTab(List<Achievement> items) {
        if (hasReadyForShop(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SHOP").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    public void animateSkillsTab(List<Achievement> items) {
        if (hasReadyForSkills(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SKILLS").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    public void animateTavernTab(List<Achievement> items) {
        if (hasReadyForTavern(items)) {
            MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TAVERN").getMenuButtonIndex());
            button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
        }
    }

    /*  HANDLE RESULT */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; any other result code leaves the traits and the
        // sign-in state untouched.
        super.onActivityResult(requestCode, resultCode, data);

        logValue("onActivityResult -> requestCode: " + requestCode + ", resultCode: " + resultCode);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 150) {
                // The selector returns its choices as a serializable list, which replaces the
                // config's traits before the extra descriptions are added.
                ArrayList<Hero> newTraits = (ArrayList<Hero>) data.getSerializableExtra("selected_traits");
                getConfig().setTraits(newTraits);
                // For each trait carrying a non-null third description, that value is also added
                // to the config through addTrait.
                for (Hero trait : getConfig().getTraits()) {
                    if (trait.getDescription3() != null) {
                        getConfig().addTrait(trait.getDescription3());
                    }
                }
                // Traits are saved first and world variables second, both from the already updated
                // config.
                GladiatorDatabase.getInstance(this).saveTraits(getConfig());
                GladiatorDatabase.getInstance(this).saveWorldVariables(getConfig());
                showTraitSelectionIfNeeded();
            }
            if (requestCode == 105) {
                // Parses the sign-in outcome; on success the achievements screen opens right away,
                // since showAchievements now finds a signed-in account.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    logValue("onActivityResult -> result is success!");
                    GoogleSignInAccount acct = result.getSignInAccount();
                    Toast.makeText(this, getString(R.string.welcome_back_str) + " " + acct.getDisplayName(), Toast.LENGTH_SHORT).show();
                    showAchievements();
                } else {
                    logValue("onActivityResult -> result is NOT success...");
                    String rawStatusMessage = result.getStatus().getStatusMessage();
                    int statusCode = result.getStatus().getStatusCode();

                    logValue("onActivityResult -> result.getStatus().getStatusCode(): " + statusCode + ", result.getStatus().getStatusMessage(): " + rawStatusMessage);
                    logValue("onActivityResult -> Human readable status code: " + describeSignInStatus(statusCode));

                    // The status message from the service is preferred; when it is null or empty,
                    // the readable name of the status code is shown instead.
                    String showMessage = (rawStatusMessage == null || rawStatusMessage.isEmpty())
                            ? describeSignInStatus(statusCode)
                            : rawStatusMessage;

                    // A resolution is restarted under request 105, so its outcome returns to this
                    // same branch. The error dialog is shown only when no resolution was started.
                    if (result.getStatus().hasResolution()) {
                        logValue("onActivityResult -> result.getStatus().hasResolution() -> \u00dagyhogy most resultion megold\u00e1s t\u00f6rt\u00e9nik.");
                        try {
                            result.getStatus().startResolutionForResult(this, 105);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            logValue("onActivityResult -> result.getStatus().hasResolution() -> Exception: " + e.getMessage());
                            DialogUtil.showDialog(this, "Error", showMessage);
                        }
                    } else {
                        logValue("onActivityResult -> result.getStatus().hasResolution() -> NINCS.");
                        DialogUtil.showDialog(this, "Error", showMessage);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; the quit dialog decides, and leaving goes
        // through onQuit.
        QuitControlDialog dialog = new QuitControlDialog(this);
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Handles a tap on a tab button: picks the fragment, swaps it in unless the same class is
     * already shown, marks the active button, and recomputes the pulse animations.
     */
    @Override
    public void onClickEventFast(View v) {
        replaceFragment = true;
        // Looked up before any transaction so that its class can be compared with the target's.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(lastFragmentTag);
        if (v instanceof MenuButton) {
            skillsSelected = false;
            perksSelected = false;
            inventorySelected = false;
            tavernSelected = false;
            shopSelected = false;
            domainSelected = false;
            mapSelected = false;
            lexiconSelected = false;
            craftingSelected = false;
            tasksSelected = false;

            MenuButton m = (MenuButton) v;
            // Locked buttons change nothing but the selection flags and show the "Locked" dialog.
            if (!m.isLocked()) {
                DuelsTab duelsTabScreen = m.getDuelsTab();
                String lockScreen = duelsTabScreen.getLockName();
                // The tab's lock name also serves as the key for createTabFragment.
                Fragment targetFragment = createTabFragment(lockScreen);

                if (targetFragment instanceof TavernQuestGiverFragment) {
                    tavernSelected = true;
                } else if (targetFragment instanceof SkillsFragment) {
                    skillsSelected = true;
                } else if (targetFragment instanceof AchievementsFragment) {
                    tasksSelected = true;
                } else if (targetFragment instanceof StatsFragment) {
                    perksSelected = true;
                } else if (targetFragment instanceof MapFragment) {
                    mapSelected = true;
                } else if (targetFragment instanceof InventoryFragment) {
                    inventorySelected = true;
                } else if (targetFragment instanceof CraftingFragment) {
                    craftingSelected = true;
                } else if (targetFragment instanceof MarketplaceFragment) {
                    shopSelected = true;
                } else if (targetFragment instanceof DomainFragment) {
                    domainSelected = true;
                } else if (targetFragment instanceof LexiconMainFragment) {
                    lexiconSelected = true;
                }
                // Re-tapping the visible tab keeps the existing fragment and its state; the new
                // instance is discarded and no notification is sent.
                if (currentFragment != null && currentFragment.getClass().equals(targetFragment.getClass())) {
                    replaceFragment = false;
                }
                if (replaceFragment) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, targetFragment, lastFragmentTag)
                            .commitAllowingStateLoss();
                    // Fired only when a new fragment was actually committed.
                    DuelNotifier.INSTANCE.notifyChanged(this);
                }

                // Every button and label is switched off first, so after the next two calls only
                // the tapped button and its label are active.
                topButton1.setActive(false);
                topButton2.setActive(false);
                topButton3.setActive(false);
                topButton4.setActive(false);
                topButton5.setActive(false);
                bottomButton1.setActive(false);
                bottomButton2.setActive(false);
                bottomButton3.setActive(false);
                bottomButton5.setActive(false);
                bottomButton4.setActive(false);

                topProp1.setActive(false);
                topProp2.setActive(false);
                topProp3.setActive(false);
                topProp4.setActive(false);
                topProp5.setActive(false);
                bottomProp1.setActive(false);
                bottomProp2.setActive(false);
                bottomProp3.setActive(false);
                bottomProp4.setActive(false);
                bottomProp5.setActive(false);

                m.setActive(true);
                m.getProp().setActive(true);
                // Any tap on an unlocked tab dismisses a visible tutorial overlay.
                if (tutorialShowcase != null) {
                    tutorialShowcase.hide();
                }

                // Every readiness pulse is restarted first and the selected tab's own pulse is
                // cleared afterwards; in the reverse order the selected tab could keep pulsing
                // while open.
                animateShopTab(getItems());
                animateTavernTab(getItems());
                animateSkillsTab(getItems());
                animateInventoryTab(getItems());
                animateCraftingTab(getItems());
                animateMapTab(getItems());

                // Every branch except tasks may also pulse the tasks tab when something is
                // unopened; opening tasks clears that pulse. The perks and lexicon branches have
                // no pulse of their own to clear.
                if (skillsSelected) {
                    clearSkillsTabAnimation();
                    animateTasksIfIncomplete(getItems());
                } else if (perksSelected) {
                    animateTasksIfIncomplete(getItems());
                } else if (inventorySelected) {
                    clearInventoryTabAnimation();
                    animateTasksIfIncomplete(getItems());
                } else if (tavernSelected) {
                    clearTavernTabAnimation();
                    animateTasksIfIncomplete(getItems());

                    // Two routes set this: no postponement or one that has expired, or the player
                    // sitting exactly at the special rating level, which ignores the postponement.
                    boolean showRatingDialog = false;

                    try {
                        if (getConfig().getLevel() >= GameConfig.DEFAULT_CONFIG.getRatingLevel()) {
                            //ask only until the player has rated
                            if (!prefs.getString("rating_is_done").equals("done")) {

                                //no "later" yet, or it was more than a day ago
                                if (prefs.getString("rating_later_ts").equals("") || (Long.parseLong(prefs.getString("rating_later_ts")) + 86400000L) < new Date().getTime()) {
                                    // Example: after onLater stores now, the check passes once
                                    // more than 86400000 ms (one day) have gone by; after onCancel
                                    // stores now plus three days, it passes only after about four
                                    // days.
                                    showRatingDialog = true;
                                }


                                if (getConfig().getLevel() == GameConfig.DEFAULT_CONFIG.getRatingSpecialLevel()) {
                                    showRatingDialog = true;
                                }
                            }

                            //show the dialog
                            if (showRatingDialog) {
                                // Receives this activity as listener, so onRate, onLater and
                                // onCancel write the preferences that this check reads.
                                RatingDialog dialog = new RatingDialog(this, this, getConfig().getLevel());
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // A stored timestamp that is not a number makes Long.parseLong throw; the
                        // error is logged, the dialog is skipped, and the tap still completes.
                        Analytics.logGeneralError("Rating dialog not working, got exception: " + e.getMessage());
                    }
                } else if (shopSelected) {
                    clearShopTabAnimation();
                    animateTasksIfIncomplete(getItems());
                } else if (domainSelected) {
                    // The domain tab clears the fifth top button's pulse instead of resolving a
                    // tab by name.
                    clearTopButton5Animation();
                    animateTasksIfIncomplete(getItems());
                } else if (mapSelected) {
                    clearMapTabAnimation();
                    animateTasksIfIncomplete(getItems());
                } else if (lexiconSelected) {
                    animateTasksIfIncomplete(getItems());
                } else if (craftingSelected) {
                    clearCraftingTabAnimation();
                    animateTasksIfIncomplete(getItems());
                } else if (tasksSelected) {
                    clearTasksTabAnimation();
                }
            } else {
                // Only locked buttons reach this dialog.
                DialogUtil.showDialog(this, "Locked", "That screen is locked. Level up to unlock it.");
            }
        }
    }

    @Override
    public void onClickEventNormal(View v) {

    }

    @Override
    public void onClickEventSlow(View v) {

    }

    /**
     * Builds the screen: wires the ten buttons, opens the start tab or restores the saved
     * fragment, computes locks, animations and the status bar, then checks for traits.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created first because the rating logic in onClickEventFast reads it.
        prefs = new PreferenceStore(this);
        Yodo1Advert.initSDK(this, "YOUR_YODO1_APP_KEY");
        // Registers this activity so gladiator and achievement updates from the database arrive in
        // onGladiatorUpdated and onAchievementsUpdated.
        GladiatorDatabase.getInstance(this).setListener(this);
        fragmentManager = getSupportFragmentManager();

        topTab1 = GameConfig.DEFAULT_CONFIG.getTopTab1();
        topTab2 = GameConfig.DEFAULT_CONFIG.getTopTab2();
        topTab3 = GameConfig.DEFAULT_CONFIG.getTopTab3();
        topTab4 = GameConfig.DEFAULT_CONFIG.getTopTab4();
        topTab5 = GameConfig.DEFAULT_CONFIG.getTopTab5();
        bottomTab1 = GameConfig.DEFAULT_CONFIG.getBottomTab1();
        bottomTab2 = GameConfig.DEFAULT_CONFIG.getBottomTab2();
        bottomTab3 = GameConfig.DEFAULT_CONFIG.getBottomTab3();
        bottomTab4 = GameConfig.DEFAULT_CONFIG.getBottomTab4();
        bottomTab5 = GameConfig.DEFAULT_CONFIG.getBottomTab5();

        // Each slot gets its tab's icon, this activity as click listener, a label titled with the
        // tab name, and the tab itself, which onClickEventFast reads back through getDuelsTab.
        bottomButton1 = findViewById(R.id.bottom_1_btn);
        bottomButton1.setIcon(bottomTab1.getIconRes());
        bottomButton1.setOnClickListener(this);
        bottomProp1 = (MenuBtnProp) findViewById(R.id.bottom_1_prop);
        bottomProp1.setTitle(bottomTab1.getName());
        bottomButton1.setProp(bottomProp1);
        bottomButton1.setDuelsTab(bottomTab1);

        bottomButton2 = findViewById(R.id.bottom_2_btn);
        bottomButton2.setIcon(bottomTab2.getIconRes());
        bottomButton2.setOnClickListener(this);
        bottomProp2 = (MenuBtnProp) findViewById(R.id.bottom_2_prop);
        bottomProp2.setTitle(bottomTab2.getName());
        bottomButton2.setProp(bottomProp2);
        bottomButton2.setDuelsTab(bottomTab2);

        bottomButton3 = findViewById(R.id.bottom_3_btn);
        bottomButton3.setIcon(bottomTab3.getIconRes());
        bottomButton3.setOnClickListener(this);
        bottomProp3 = (MenuBtnProp) findViewById(R.id.bottom_3_prop);
        bottomProp3.setTitle(bottomTab3.getName());
        bottomButton3.setProp(bottomProp3);
        bottomButton3.setDuelsTab(bottomTab3);

        bottomButton4 = findViewById(R.id.bottom_4_btn);
        bottomButton4.setIcon(bottomTab4.getIconRes());
        bottomButton4.setOnClickListener(this);
        bottomProp4 = (MenuBtnProp) findViewById(R.id.bottom_4_prop);
        bottomProp4.setTitle(bottomTab4.getName());
        bottomButton4.setProp(bottomProp4);
        bottomButton4.setDuelsTab(bottomTab4);

        bottomButton5 = findViewById(R.id.bottom_5_btn);
        bottomButton5.setIcon(bottomTab5.getIconRes());
        bottomButton5.setOnClickListener(this);
        bottomProp5 = (MenuBtnProp) findViewById(R.id.bottom_5_prop);
        bottomProp5.setTitle(bottomTab5.getName());
        bottomButton5.setProp(bottomProp5);
        bottomButton5.setDuelsTab(bottomTab5);

        topButton1 = findViewById(R.id.top_1_btn);
        topButton1.setIcon(topTab1.getIconRes());
        topButton1.setOnClickListener(this);
        topProp1 = (MenuBtnProp) findViewById(R.id.top_1_prop);
        topProp1.setTitle(topTab1.getName());
        topButton1.setProp(topProp1);
        topButton1.setDuelsTab(topTab1);

        topButton2 = findViewById(R.id.top_2_btn);
        topButton2.setIcon(topTab2.getIconRes());
        topButton2.setOnClickListener(this);
        topProp2 = (MenuBtnProp) findViewById(R.id.top_2_prop);
        topProp2.setTitle(topTab2.getName());
        topButton2.setProp(topProp2);
        topButton2.setDuelsTab(topTab2);

        topButton3 = findViewById(R.id.top_3_btn);
        topButton3.setIcon(topTab3.getIconRes());
        topButton3.setOnClickListener(this);
        topProp3 = (MenuBtnProp) findViewById(R.id.top_3_prop);
        topProp3.setTitle(topTab3.getName());
        topButton3.setProp(topProp3);
        topButton3.setDuelsTab(topTab3);

        topButton4 = findViewById(R.id.top_4_btn);
        topButton4.setIcon(topTab4.getIconRes());
        topButton4.setOnClickListener(this);
        topProp4 = (MenuBtnProp) findViewById(R.id.top_4_prop);
        topProp4.setTitle(topTab4.getName());
        topButton4.setProp(topProp4);
        topButton4.setDuelsTab(topTab4);

        topButton5 = findViewById(R.id.top_5_btn);
        topButton5.setIcon(topTab5.getIconRes());
        topButton5.setOnClickListener(this);
        topProp5 = (MenuBtnProp) findViewById(R.id.top_5_prop);
        topProp5.setTitle(topTab5.getName());
        topButton5.setProp(topProp5);
        topButton5.setDuelsTab(topTab5);
        // Only this label gets a long-click listener; a long press on it starts Google sign-in.
        topProp5.setOnLongClickListener(this);

        // Must be filled before the performClick below and before any animate call, since both
        // resolve buttons through getTabButton.
        tabButtons.put(topTab1.getMenuButtonIndex(), topButton1);
        tabButtons.put(topTab2.getMenuButtonIndex(), topButton2);
        tabButtons.put(topTab3.getMenuButtonIndex(), topButton3);
        tabButtons.put(topTab4.getMenuButtonIndex(), topButton4);
        tabButtons.put(topTab5.getMenuButtonIndex(), topButton5);
        tabButtons.put(bottomTab1.getMenuButtonIndex(), bottomButton1);
        tabButtons.put(bottomTab2.getMenuButtonIndex(), bottomButton2);
        tabButtons.put(bottomTab3.getMenuButtonIndex(), bottomButton3);
        tabButtons.put(bottomTab4.getMenuButtonIndex(), bottomButton4);
        tabButtons.put(bottomTab5.getMenuButtonIndex(), bottomButton5);

        if (savedInstanceState == null) {
            // The pending character is taken and the static field cleared, so a later fresh start
            // cannot reuse the same instance.
            Gladiator g = CharacterLauncher.pendingCharacter;
            CharacterLauncher.pendingCharacter = null;
            setConfig(g, "From MainActivity onCreate");

            // A level strictly above the tavern level opens the tavern tab, otherwise the tasks
            // tab; performClick runs the click listener set above, just like a real tap.
            int tavernLevel = GameConfig.DEFAULT_CONFIG.getTavernLevel();
            if (getConfig().getLevel() > tavernLevel) {
                MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TAVERN").getMenuButtonIndex());
                button.performClick();
            } else {
                MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TASKS").getMenuButtonIndex());
                button.performClick();

            }
        } else {
            // After recreation, the fragment saved in onSaveInstanceState is read back under the
            // same tag key and placed in the container again.
            FragmentManager fm = getSupportFragmentManager();
            BaseFragment restoredFragment = (BaseFragment) fm.getFragment(savedInstanceState, lastFragmentTag);
            fm.beginTransaction()
                    .replace(R.id.fragment_container, restoredFragment, lastFragmentTag)
                    .commitAllowingStateLoss();
        }

        /* check for locks */
        topButton1.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), topTab1.getLockName()));
        topButton2.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), topTab2.getLockName()));
        topButton3.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), topTab3.getLockName()));
        topButton4.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), topTab4.getLockName()));
        topButton5.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), topTab5.getLockName()));
        bottomButton1.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), bottomTab1.getLockName()));
        bottomButton2.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), bottomTab2.getLockName()));
        bottomButton3.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), bottomTab3.getLockName()));
        bottomButton4.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), bottomTab4.getLockName()));
        bottomButton5.setLocked(GladiatorDatabase.getInstance(this).hasLockedScreen(getConfig(), bottomTab5.getLockName()));

        // Filled from the current config; refreshStatusBar repeats this later.
        statusBar = (PlayerStatusBar) findViewById(R.id.player_status_bar);
        statusBar.updateStats(getConfig());
        // Returns false, so the long press is not consumed; only characters named "testplay" or
        // "playtest", in any letter case, switch to the development fragment.
        statusBar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // only for the test characters
                if (getConfig().getName().equalsIgnoreCase("testplay")
                        || getConfig().getName().equalsIgnoreCase("playtest")) {
                    showStartFragment();
                }
                return false;
            }
        });

        /*  ANIMATE BUTTONS */
        animateShopTab(getItems());
        animateTavernTab(getItems());
        animateSkillsTab(getItems());
        animateInventoryTab(getItems());
        animateCraftingTab(getItems());
        animateMapTab(getItems());

        // Runs after the screen is fully wired, just before the trait check.
        PiracyGuard.checkPiracy(this);

        Analytics.logScreenSize(ScreenInfo.describeDpSize(this));

        // Last step, so the trait selector opens over a screen that is already built.
        showTraitSelectionIfNeeded();
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false, so the long press is not reported as consumed.
        startGoogleSignIn();
        return false;
    }

    /**
     * Stores the fragment found under the shared tag, which onCreate later reads back from the
     * bundle with the same key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(lastFragmentTag);
        getSupportFragmentManager().putFragment(outState, lastFragmentTag, currentFragment);
    }



    /*  START ANIMATIONS */

    public void startInventoryAnimation() {
        // The start*Animation methods pulse their tab unconditionally, with no readiness check,
        // unlike the animate*Tab methods.
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("INVENTORY").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));

    }

    public void startCraftingAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("CRAFTING").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
    }

    public void startMapAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("MAP").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
    }

    public void startTavernAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TAVERN").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));

    }

    public void startShopAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SHOP").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
    }

    public void startSkillsAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("SKILLS").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
    }

    public void startTasksAnimation() {
        MenuButton button = getTabButton(GameConfig.DEFAULT_CONFIG.getTab("TASKS").getMenuButtonIndex());
        button.startAnimation(AnimationUtils.loadAnimation(this, pulseAnimation));
    }

    /**
     * Reloads the achievements after a tutorial step changed them in the database. As in
     * onAchievementsUpdated, tab animations are recomputed on the next tap.
     */
    public void refreshAchievements() {
        setItems(GladiatorDatabase.getInstance(this).loadAchievements(getConfig()));
    }

    /**
     * Reads the current config again, so changes to level or stats show without recreating the
     * activity.
     */
    public void refreshStatusBar() {
        statusBar.updateStats(getConfig());
    }

    public void showAchievements() {
        // With no signed-in account, sign-in starts instead; its success under request 105 calls
        // this method again, and then the account is found.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(MainActivity.this);

        if (account != null) {
            Games.getAchievementsClient(this, account)
                    .getAchievementsIntent()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            DialogUtil.showDialog(MainActivity.this, "Error", "Google Play Games Achievements onFailureListener: " + e.getMessage());
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            // Request 9003 matches no branch in onActivityResult, so returning
                            // from the achievements screen triggers nothing here.
                            startActivityForResult(intent, 9003);
                        }
                    });
        } else {
            startGoogleSignIn();
        }
    }

    public void showLeaderboard() {
        // Same flow as showAchievements, for the leaderboard named by the
        // leaderboard_highest_damage string resource.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(MainActivity.this);
        if (account != null) {
            Games.getLeaderboardsClient(MainActivity.this, account)
                    .getLeaderboardIntent(getString(R.string.leaderboard_highest_damage))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            DialogUtil.showDialog(MainActivity.this, "Error", "Leaderboard Error onFailure: " + e.getMessage());
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            // Request 9004 also matches no branch in onActivityResult.
                            startActivityForResult(intent, 9004);
                        }
                    });
        } else {
            startGoogleSignIn();
        }
    }

    /**
     * A new showcase is built only when none exists or the current one is hidden, so a second call
     * while one is showing is dropped. The highlight radius is the library's showcase_radius.
     */
    private void showTutorialStep(View ref, String title, String def) {
        if (tutorialShowcase == null || !tutorialShowcase.isShowing()) {
            // The target is the given view; the title comes from the caller and the text may be
            // empty, as it is in showTabTutorial.
            ShowcaseView.Builder showcaseBuilder = new ShowcaseView.Builder(this);
            ViewTarget target = new ViewTarget(ref);
            showcaseBuilder.setTarget(target);
            showcaseBuilder.setContentTitle(title);
            showcaseBuilder.setContentText(def);
            showcaseBuilder.setStyle(R.style.CustomShowcaseTheme);
            tutorialShowcase = showcaseBuilder.build();
            tutorialShowcase.setTitleTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        }
    }

    @Override
    public void onAchievementsUpdated(List<Achievement> achievements) {
        setItems(achievements);
    }

    @Override
    public void onLater() {
        //User decided to rate later
        //We can save last ts when it was decided (now) - mill seconds from that get the next dialog
        prefs.setString("rating_later_ts", "" + new Date().getTime());
    }

    /**
     * Maps a lock name to a new fragment of that tab; a name outside the ten handled here returns
     * null. A fresh instance is made on every call, even when the caller then discards it.
     */
    private Fragment createTabFragment(String fromTag) {

        Fragment targetFragment = null;

        if (fromTag.equals("TASKS")) {
            targetFragment = new AchievementsFragment();
        } else if (fromTag.equals("CRAFTING")) {
            targetFragment = new CraftingFragment();
        } else if (fromTag.equals("DOMAIN")) {
            targetFragment = new DomainFragment();
        } else if (fromTag.equals("MAP")) {
            targetFragment = new MapFragment();
        } else if (fromTag.equals("INVENTORY")) {
            targetFragment = new InventoryFragment();
        } else if (fromTag.equals("LEXICON")) {
            targetFragment = new LexiconMainFragment();
        } else if (fromTag.equals("TAVERN")) {
            targetFragment = new TavernQuestGiverFragment();
        } else if (fromTag.equals("PERKS")) {
            targetFragment = new StatsFragment();
        } else if (fromTag.equals("SKILLS")) {
            targetFragment = new SkillsFragment();
        } else if (fromTag.equals("SHOP")) {
            targetFragment = new MarketplaceFragment();
        }

        return targetFragment;
    }

    @Override
    public void onRate() {
        //save that it's done
        prefs.setString("rating_is_done", "done");

        String packageName = GameConfig.DEFAULT_CONFIG.getPackageId();
        // Opens the store page for the config's package id; any exception from startActivity is
        // printed and ignored.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a sign-in status code into its constant name plus the number, e.g. a CANCELED code
     * gives "CANCELED, code: " followed by the code; any code not listed gives "Unknown error
     * status number: " and the code. Used both for logs and as the fallback error text.
     */
    public static String describeSignInStatus(int statusCode) {
        String message;

        if (statusCode == GoogleSignInStatusCodes.API_NOT_CONNECTED) {
            message = "API_NOT_CONNECTED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.CANCELED) {
            message = "CANCELED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.DEVELOPER_ERROR) {
            message = "DEVELOPER_ERROR, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.ERROR) {
            message = "ERROR, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.INTERNAL_ERROR) {
            message = "INTERNAL_ERROR, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.INTERRUPTED) {
            message = "INTERRUPTED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.INVALID_ACCOUNT) {
            message = "INVALID_ACCOUNT, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.NETWORK_ERROR) {
            message = "NETWORK_ERROR, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.RESOLUTION_REQUIRED) {
            message = "RESOLUTION_REQUIRED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {
            message = "SIGN_IN_REQUIRED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SUCCESS) {
            message = "SUCCESS, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SUCCESS_CACHE) {
            message = "SUCCESS_CACHE, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.TIMEOUT) {
            message = "TIMEOUT, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            message = "SIGN_IN_CANCELLED, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS) {
            message = "SIGN_IN_CURRENTLY_IN_PROGRESS, code: " + statusCode;
        } else if (statusCode == GoogleSignInStatusCodes.SIGN_IN_FAILED) {
            message = "SIGN_IN_FAILED, code: " + statusCode;
        } else {
            message = "Unknown error status number: " + statusCode;
        }

        return message;
    }

    /**** TUTORIAL STEPS ****/
    public void showTabTutorial(DuelsTab tab) {
        // Highlights the tab's button with "Tap " plus the tab name and no body text; it is
        // dropped if an overlay is already showing.
        showTutorialStep(getTabButton(tab.getMenuButtonIndex()), "Tap " + tab.getName(), "");
    }

    /**
     * Same as showTabTutorial: a task or tutorial step points the player at the tab it needs.
     */
    public void openLexiconPage(DuelsTab tab) {
        showTabTutorial(tab);
    }

    /**
     * Replaces whatever is shown under the shared tag without touching button states; a null page
     * only shows a toast.
     */
    public void openLexiconPage(BaseFragment lexiconPage) {
        if (lexiconPage != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, lexiconPage, lastFragmentTag)
                    .commitAllowingStateLoss();
        } else {
            Toast.makeText(this, "Lexicon page is null", Toast.LENGTH_SHORT).show();
        }
    }

    private MenuButton getTabButton(int index) {
        // HashMap lookup; an index no tab was registered under gives null.
        return tabButtons.get(index);
    }

    @Override
    public void onCancel() {
        // ask again in three days
        prefs.setString("rating_later_ts", "" + (new Date().getTime() + 259200000L));
    }

    public void logEvent(String tabType) {
        // This just makes the tab's menu button available
        getTabButton(GameConfig.DEFAULT_CONFIG.getTab(tabType).getMenuButtonIndex()).setLocked(false);
    }
}
