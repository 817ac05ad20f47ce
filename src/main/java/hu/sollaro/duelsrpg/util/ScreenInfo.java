/*
 * Reports display measurements: cached pixel width and height from an Activity's default display,
 * a text label for the configured screen-size class, and a dp size string that also logs density
 * details. The two static fields are filled lazily on the first call of their getter and then
 * reused for the life of the process, so later calls return that first value without consulting
 * the activity again. describeDpSize also calls the label method; it writes its findings to logcat
 * under "ScreenDPS" and returns the dp text.
 */
package hu.sollaro.duelsrpg.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

public class ScreenInfo {

    /**
     * Zero means not measured yet; after the first nonzero read the value stays fixed.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Height and width are cached separately, so calling one getter does not fill the other. A
     * display reporting 0 would leave the cache empty, and the next call would measure it again.
     */
    public static int getScreenHeight(Activity activity){

        if (ScreenInfo.screenHeight == 0){
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }

        return screenHeight;

    }

    public static int getScreenWidth(Activity activity){

        if (ScreenInfo.screenWidth == 0){
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }

        return screenWidth;

    }

    public static String getScreenSizeLabel(Context context){

        // screenLayout packs several fields into one int, so masking with SCREENLAYOUT_SIZE_MASK
        // isolates the size class before it is compared with each constant.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {

            return "Screen Size: Large";
        }
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            return "Screen Size: XLarge";
        }
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_NORMAL) {

            return "Screen Size: Normal";
        }
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_SMALL) {

            return "Screen Size: Small";
        }

        // Reached when the size class matches none of the four, such as
        // SCREENLAYOUT_SIZE_UNDEFINED.
        return "Screen Size: ?????";

    }


    /*
    Logs the density bucket of the display and its screen size label,
    and returns the size of the display in dp.
    ldpi: 120, mdpi: 160, hdpi: 240, xhdpi: 320, xxhdpi: 480, xxxhdpi: 640.
    */
    public static String describeDpSize(Context context) {

        DisplayMetrics listMetrics = context.getResources().getDisplayMetrics();
        // Converting pixels to dp divides by the density scale factor, so 1080 px wide at density
        // 3.0 gives 360.0 dp.
        float dpHeight = listMetrics.heightPixels / listMetrics.density;
        float dpWidth = listMetrics.widthPixels / listMetrics.density;
        switch(context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                Log.i("ScreenDPS", "density: ldpi");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                Log.i("ScreenDPS", "density: mdpi");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                Log.i("ScreenDPS", "density: hdpi");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                Log.i("ScreenDPS", "density: xhdpi");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                Log.i("ScreenDPS", "density: xxhdpi");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                Log.i("ScreenDPS", "density: xxxhdpi");
                break;
            // A non-standard density is logged only when it falls strictly between xhdpi and
            // xxhdpi (for example 400 dpi) or between xxhdpi and xxxhdpi; any other unlisted
            // density produces no density line.
            default:
                int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                if (densityDpi > DisplayMetrics.DENSITY_XHIGH && densityDpi < DisplayMetrics.DENSITY_XXHIGH){
                    Log.i("ScreenDPS", "density: " + densityDpi + " dpi" + " ->  Between xhdpi and xxhdpi");
                }else if (densityDpi > DisplayMetrics.DENSITY_XXHIGH && densityDpi < DisplayMetrics.DENSITY_XXXHIGH){
                    Log.i("ScreenDPS", "density: "+ densityDpi + " dpi" + " ->  Between xxhdpi and xxxhdpi");
                }
                break;
        }

        Log.i("ScreenDPS", getScreenSizeLabel(context));
        // Floats print with a decimal point, so a 1080x1920 display at density 3.0 yields "width:
        // 360.0 dp x height: 640.0 dp".
        String dpSize = "width: " + dpWidth + " dp x height: " + dpHeight + " dp";
        Log.i("ScreenDPS", "DP_DIMENSIONS: " + dpSize);

        return dpSize;
    }


}
