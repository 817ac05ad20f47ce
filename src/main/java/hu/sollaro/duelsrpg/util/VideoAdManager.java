/*
 * Gates rewarded video ads per listener and item, and shows them through the ad SDK. Each pair of
 * listener string and item icon name has a timestamp key that marks the start of a two-hour
 * window, and a count key for videos completed in it; a window allows at most three completed
 * videos. handleAdView reads and resets this state before showing, and showVideoAd raises the
 * count only when a video finishes. canShowAd repeats the same checks without writing anything, so
 * screens can ask beforehand. Outcomes go back through VideoAdCallback.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;

import com.yodo1.advert.callback.VideoCallback;
import com.yodo1.advert.entity.AdErrorCode;
import com.yodo1.advert.open.Yodo1Advert;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import hu.sollaro.duelsrpg.item.Item;

public class VideoAdManager {

    Activity activity;
    /**
     * Receives every outcome. The String parameters also named listener only build storage keys
     * and never receive callbacks.
     */
    VideoAdCallback listener;
    PreferenceStore storage;

    public VideoAdManager(Activity activity, VideoAdCallback listener) {
        this.activity = activity;
        this.listener = listener;
        storage = new PreferenceStore(activity);
    }

    public interface VideoAdCallback {
        /**
         * Called with true only after a video closes as completed, which is the point to grant the
         * reward.
         */
        void onAdWatched(Item item, boolean isSuccess);
        void onAdError(String message);
        /**
         * Called instead of showing a video once three videos have completed within the current
         * window.
         */
        void onAdLimitReached(Item item);
    }

    private static void log(Object message) {
    }

    public void onAdRequested(final Item item, final String listener) {
        // Seconds from the device clock, the same unit as the stored timestamps and the
        // 7200-second threshold.
        long currentServerTimestamp = System.currentTimeMillis() / 1000;
        handleAdView(currentServerTimestamp, item, listener);
    }

    private void handleAdView(long currentServerTimestamp, Item item, String listener) {

        log("Got TS from server: " + currentServerTimestamp + ", date: " + formatTimestamp(currentServerTimestamp));

        String timestampKeyForAdUnit = adTimestampKey(listener, item.getIconName());
        String showKeyForAdUnit = adShowKey(listener, item.getIconName());

        if (isKeyUnset(timestampKeyForAdUnit, storage)) {
            log("This is the FIRST EVER TS for this ad unit: " + timestampKeyForAdUnit);
            // The window starts at this request, whether or not a video then plays or completes.
            storage.setValue(timestampKeyForAdUnit, "" + currentServerTimestamp);
            log("Itt mutatom meg az addot, majd a callbackben... ->");
            showVideoAd(item, showKeyForAdUnit);
        } else {
            log("Már van mentva adhoz idő, ez nem az első megtekintés, neki: " + timestampKeyForAdUnit);
            long lastTimeTimestamp = Long.parseLong(storage.getValue(timestampKeyForAdUnit));
            boolean isThresholdPassed = isThresholdPassed(lastTimeTimestamp, currentServerTimestamp);
            if (isThresholdPassed) {
                log("Már eltelt a tresholdnyi idő, így újra mentem a timestampet: " + currentServerTimestamp + ", date: " + formatTimestamp(currentServerTimestamp));
                log("Valamint nullázom az adCountot, hiszen eltelt a treshold, elölről indul a ciklus");
                // A passed threshold starts a fresh window: the count goes back to 0 and the
                // timestamp moves to now. Example: last stamp 1000 and now 8201 give 1000 + 7200 <
                // 8201, so the window resets.
                storage.setValue(showKeyForAdUnit, 0);
                storage.setValue(timestampKeyForAdUnit, "" + currentServerTimestamp);
                showVideoAd(item, showKeyForAdUnit);
            } else {
                log("Még nem telt el a treshold idő, tehát számolni kell mennyi ad maradt még...");
                int adCount = 0;
                try {
                    // A stored count that is empty or unparsable counts as 0 and is reported to
                    // Analytics.
                    adCount = Integer.parseInt(storage.getValue(showKeyForAdUnit));
                } catch (Exception e) {
                    e.printStackTrace();
                    Analytics.logException("AdCounter_int_parsing_2", e);
                }
                log("Ennyiszer látott adot: " + adCount + ", és ennyiszer tud max: 3");
                // At counts 0, 1 and 2 a video may still be shown; at 3 or more, the limit
                // callback fires instead.
                if (adCount < 3) {
                    log("Tehát ezt még meg tudja nézni -> todo SHOW ad");
                    showVideoAd(item, showKeyForAdUnit);
                } else {
                    log("Már elhaználta az összes ad nézési lehetőséget, usernek kell üzneet róla.");
                    this.listener.onAdLimitReached(item);
                }
            }
        }
    }

    /**
     * Reports an error when no video is ready. The count grows only when a video closes as
     * completed, so a skipped or failed video uses none of the allowance.
     */
    private void showVideoAd(Item item, String adKey) {
        if (Yodo1Advert.videoIsReady(activity)) {
            Yodo1Advert.showVideo(activity, new VideoCallback() {
                @Override
                public void onVideoShow() {
                }

                @Override
                public void onVideoShowFailed(AdErrorCode code) {
                    listener.onAdError("Failed to show: " + code);
                }

                @Override
                public void onVideoClosed(boolean isCompleted) {
                    // Closing without completion reports nothing, so the caller hears neither
                    // success nor error.
                    if (isCompleted) {
                        // The player completed watching the video, provide reward ;-)
                        incrementAdCount(adKey);
                        listener.onAdWatched(item, true);
                    }
                }

                @Override
                public void onVideoClicked() {
                    // user clicked ;-)
                }
            });
        } else {
            // No video has loaded: the caller's loading dialog is closed with an error.
            listener.onAdError("Failed to show: " + AdErrorCode.AD_NOT_READY);
        }
    }

    /**
     * Makes the same decision as handleAdView but only reads storage: it neither starts a window
     * nor resets the count. After a threshold has passed it returns true while the old count stays
     * stored until the next request resets it.
     */
    public static boolean canShowAd(String listener, Item item, PreferenceStore storage) {

        long currentServerTimestamp = System.currentTimeMillis() / 1000;
        log("Got TS from server: " + currentServerTimestamp + ", date: " + formatTimestamp(currentServerTimestamp));

        String timestampKeyForAdUnit = adTimestampKey(listener, item.getIconName());
        String showKeyForAdUnit = adShowKey(listener, item.getIconName());

        if (isKeyUnset(timestampKeyForAdUnit, storage)) {
            log("Cheker - Még nem látott ilyen ad-ot: " + timestampKeyForAdUnit);
            return true;
        } else {
            log("Cheker - Már látott ilyen adot: " + timestampKeyForAdUnit);
            // Long.parseLong throws if the stored timestamp is not numeric, and nothing on this
            // path catches it.
            long lastTimeTimestamp = Long.parseLong(storage.getValue(timestampKeyForAdUnit));
            boolean isThresholdPassed = isThresholdPassed(lastTimeTimestamp, currentServerTimestamp);
            if (isThresholdPassed) {
                log("Cheker - Már eltelt a trashholdnyi idő, nézhet megint adot.");
                return true;
            } else {
                int adCount = 0;
                try {
                    adCount = Integer.parseInt(storage.getValue(showKeyForAdUnit));
                } catch (Exception e) {
                    e.printStackTrace();
                    Analytics.logException("AdCounter_int_parsing_2", e);
                }
                log("Cheker - Ennyiszer látott adot: " + adCount + ", és ennyiszer tud max: 3");
                if (adCount < 3) {
                    log("Cheker - Tehát ezt még meg tudja nézni -> todo SHOW ad");
                    return true;
                } else {
                    log("Cheker -Már elhaználta az összes ad nézési lehetőséget, usernek kell üzneet róla.");
                    return false;
                }
            }
        }
    }

    private void incrementAdCount(String showKeyForAdUnit) {
        // The first completion in a window writes 1 directly. Later completions parse the stored
        // count and write it plus one, so an unparsable value restarts the count at 1.
        if (storage.getValue(showKeyForAdUnit).equals("")) {
            storage.setValue(showKeyForAdUnit, 1);
            log("Nincs még mentve ad count, ezért elmentek 1-et");
        } else {
            int adCount = 0;
            try {
                adCount = Integer.parseInt(storage.getValue(showKeyForAdUnit));
            } catch (Exception e) {
                e.printStackTrace();
                Analytics.logException("AdCounter_int_parsing_1", e);
            }
            int newAdCount = adCount + 1;
            log("Van már mentve ad count, ezért elmentek egyel nagyobbat: " + newAdCount);
            storage.setValue(showKeyForAdUnit, "" + newAdCount);
        }
    }

    private static String adTimestampKey(String listener, String iconName) {
        // Keys combine the listener and the icon name, so the same item under two listeners keeps
        // separate windows and counts.
        return "ad_ts_for_" + listener + "_" + iconName;
    }

    private static String adShowKey(String listener, String iconName) {
        return "ad_show_for_" + listener + "_" + iconName;
    }

    private static boolean isThresholdPassed(long lastTimeTimestamp, long currentServerTimestamp) {
        // 7200 seconds is two hours. The comparison is strict, so at exactly 7200 seconds later
        // the old window still holds.
        return lastTimeTimestamp + 7200L < currentServerTimestamp;
    }

    private static boolean isKeyUnset(String timestampKeyForAdUnit, PreferenceStore storage) {
        return storage.getValue(timestampKeyForAdUnit).equals("");
    }

    private static String formatTimestamp(long l) {
        long currentServerTimestamp = l * 1000;
        Date date = new Date(currentServerTimestamp);
        // Converts seconds back to milliseconds for Date. The pattern gives month-day and 12-hour
        // time with a zone, and the result is used only in log text.
        DateFormat formatter = new SimpleDateFormat("MM-dd hh:mm:ss zz");
        return formatter.format(date);
    }

}
