/*
 * Abstract base for the game's activities. It keeps a process-wide cache of the playing gladiator
 * and its achievement list, both loaded lazily from the database. It also splits each click into
 * three throttled handlers. Subclasses set themselves as click listener and implement
 * onClickEventSlow, onClickEventNormal and onClickEventFast, and onClick picks which of them run
 * from the time since the previous click. The lifecycle overrides call super first and then a
 * logging hook whose body is empty.
 */
package hu.sollaro.duelsrpg.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import hu.sollaro.duelsrpg.app.DuelsRPGApplication;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Elapsed-realtime at the end of this instance's last onClick. It is 0 before any click, so
     * the first click's interval equals the time since boot and passes every threshold.
     */
    private long lastClickTime = 0;
    /**
     * Static, so one gladiator is shared by every activity of the process until setConfig replaces
     * it; null means not loaded yet.
     */
    private static Gladiator cachedConfig;
    /**
     * Static like cachedConfig, so every activity reads the same list; null means not loaded yet.
     */
    private static List<Achievement> cachedItems;
    /**
     * Only the config is kept; the source argument is neither stored nor used.
     */
    public void setConfig(Gladiator config, String source) {
        BaseActivity.cachedConfig = config;
    }

    public void setItems(List<Achievement> items) {
        BaseActivity.cachedItems = items;
    }

    /**
     * Loads the achievements on first access and passes getConfig(), which may itself load the
     * gladiator first, so both caches fill in that order. Once cached, the list is returned as is,
     * and setConfig does not clear it.
     */
    public List<Achievement> getItems() {
        if (cachedItems == null) {
            List<Achievement> achievementList = GladiatorDatabase.getInstance(this).loadAchievements(getConfig());
            setItems(achievementList);
        }
        return cachedItems;
    }

    /**
     * Lazy database load on the calling thread. If the database returns null, the cache stays null
     * and the next call queries again.
     */
    public Gladiator getConfig() {
        if (cachedConfig == null) {
            Gladiator newValue = GladiatorDatabase.getInstance(this).loadPlayingGladiator();
            setConfig(newValue, "After getting instance was @null! -> loading from DB");
        }
        return cachedConfig;
    }

    @Override
    public void onClick(View v) {

        long clickTime = SystemClock.elapsedRealtime();
        // For example, a click 1000 ms after the previous one skips the slow handler (1000 < 2000)
        // but runs the normal (1000 >= 400) and fast handlers. A click 300 ms later runs only the
        // fast one.
        long diff = clickTime - lastClickTime;

        // each handler runs only if its minimum interval since the previous click has passed
        if (diff < 2000) {
            logValue("SLOW treshold was NOT OK, click stopped: " + diff + " < " + 2000);
        } else {
            logValue("SLOW treshold was OK, click done: " + diff + " >= " + 2000);
            onClickEventSlow(v);
        }
        if (diff < 400) {
            logValue("NORMAL treshold was NOT OK, click stopped: " + diff + " < " + 400);
        } else {
            logValue("NORMAL treshold was OK, click done: " + diff + " >= " + 400);
            onClickEventNormal(v);
        }
        if (diff < 0) {
            logValue("FAST treshold was NOT OK, click stopped: " + diff + " < " + 0);
        } else {
            logValue("FAST treshold was OK, click done: " + diff + " >= " + 0);
            onClickEventFast(v);
        }

        // The stamp is taken after the handlers return, so time spent inside them is not counted.
        // It is also taken on clicks whose handlers were skipped, so rapid tapping keeps pushing
        // the slow threshold further out.
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Runs only when at least 2000 ms have passed since the previous click finished; the normal
     * handler needs 400 ms, and the fast handler runs on any non-negative interval.
     */
    abstract public void onClickEventSlow(View v);

    abstract public void onClickEventNormal(View v);

    abstract public void onClickEventFast(View v);


    /**
     * Logging hook for a single value; currently does nothing.
     *
     * @param valueToLog the value to be logged
     */
    private void logValue(Object valueToLog) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("onCreate");

        logEvent("- savedInstanceState: " + savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        logEvent("onCreate");

        logEvent(" - savedInstanceState: " + savedInstanceState);

        logEvent(" - persistentState: " + persistentState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logEvent("onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logEvent("onLowMemory");
    }

    @Override
    protected void onPause() {
        super.onPause();
        logEvent("onPause");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        logEvent("onPostCreate");

        logEvent(" - savedInstanceState: " + savedInstanceState);

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        logEvent("onPostCreate");

        logEvent(" - savedInstanceState: " + savedInstanceState);

        logEvent(" - persistentState: " + persistentState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        logEvent("onPostResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logEvent("onRestart");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        logEvent("onRestoreInstanceState");

        logEvent(" - savedInstanceState: " + savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        logEvent("onRestoreInstanceState");

        logEvent(" - savedInstanceState: " + savedInstanceState);

        logEvent(" - persistentState: " + persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logEvent("onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        logEvent("onSaveInstanceState");

        logEvent(" - outState: " + outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        logEvent("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        logEvent("onStop");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        logEvent("onTrimMemory");

    }

    /**
     * Get a typed reference to the game application
     *
     * @return typed reference to the game application
     */
    public DuelsRPGApplication getApp() {
        // The cast throws ClassCastException if the running application object is not a
        // DuelsRPGApplication.
        return (DuelsRPGApplication) this.getApplication();
    }

    private void logEvent(String eventName) {

    }
}
