/*
 * Clears the statics the app keeps between tests, all through reflection with setAccessible. It
 * first closes and drops the shared GladiatorDatabase instance, then nulls BaseActivity's cached
 * config and items.
 */
package hu.sollaro.duelsrpg;

import hu.sollaro.duelsrpg.activity.BaseActivity;
import hu.sollaro.duelsrpg.database.GladiatorDatabase;

import java.lang.reflect.Field;

/** The app keeps its database and playing gladiator in statics; each test starts without them. */
final class AppState {
    private AppState() {
    }

    static void reset() throws Exception {
        Field db = GladiatorDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        GladiatorDatabase open = (GladiatorDatabase) db.get(null);
        // The open database is closed before its reference is dropped, so it is not left open.
        if (open != null) {
            open.close();
        }
        db.set(null, null);
        for (String name : new String[]{"cachedConfig", "cachedItems"}) {
            Field f = BaseActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
