package hu.sollaro.duelsrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import hu.sollaro.duelsrpg.activity.SaferActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the game from the launcher under Robolectric, driven by commands on standard input (see
 * the README). Each screen is listed as numbered views and saved as a PNG in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PlaySession {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intent each activity of the stack was started with; its result is handed back with it. */
    private final List<Intent> started = new ArrayList<>();
    private final List<View> listed = new ArrayList<>();
    private int shot;
    private TimeServer time;
    private long startSeconds = System.currentTimeMillis() / 1000;

    @Test
    public void play() throws Exception {
        // as on a phone, a background task runs after the screen that started it is up (a fight's
        // first enemy move comes after the bars are drawn)
        ShadowPausedAsyncTask.overrideExecutor(new Handler(Looper.getMainLooper())::post);
        // the domain's missions ask a time server: this one, on this machine, tells the game's time
        time = TimeServer.start(RuntimeEnvironment.getApplication(), startSeconds);
        // installed from Google Play, as a player's copy is; the game's piracy check reads this
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(
                RuntimeEnvironment.getApplication().getPackageName(), "com.android.vending");
        stack.add(Robolectric.buildActivity(SaferActivity.class).setup());
        started.add(null);
        settle(Duration.ofSeconds(1));
        look();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("> ");
        System.out.flush();
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("quit")) {
                    break;
                } else if (w[0].equals("tap")) {
                    // a touch goes to the nearest clickable view: the view itself or a parent
                    View target = view(w[1]);
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    target.performClick();
                } else if (w[0].equals("hold")) {
                    view(w[1]).performLongClick();
                } else if (w[0].equals("type")) {
                    ((EditText) view(w[1])).setText(w.length > 2 ? w[2] : "");
                } else if (w[0].equals("pick")) {
                    AdapterView<?> list = (AdapterView<?>) view(w[1]);
                    int position = Integer.parseInt(w[2]);
                    // a finger scrolls the position into view first, then taps it
                    list.setSelection(position);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    View item = list.getChildAt(position - list.getFirstVisiblePosition());
                    // a touch reaches an item view's own click listener first, as on a phone
                    if (item != null && item.hasOnClickListeners()) {
                        item.performClick();
                    } else {
                        list.performItemClick(item, position, list.getItemIdAtPosition(position));
                    }
                } else if (w[0].equals("back")) {
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        top().onBackPressed();
                    }
                } else if (w[0].equals("wait")) {
                    settle(Duration.ofSeconds(Long.parseLong(w[1])));
                } else if (!w[0].equals("look")) {
                    System.out.println("commands: look | tap N | hold N | type N text | pick N position | back | wait seconds | quit");
                }
                settle(Duration.ofMillis(2500));
                look();
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            System.out.print("> ");
            System.out.flush();
        }
        time.stop();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View view(String number) {
        return listed.get(Integer.parseInt(number));
    }

    /** Lets time pass, opens the activities that were started and closes the finished ones. */
    private void settle(Duration time) throws Exception {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(time);
            this.time.timestamp = startSeconds + SystemClock.elapsedRealtime() / 1000;
            time = Duration.ofMillis(200);
            Activity top = top();
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                // as on a phone: the top pauses, the started screen opens with its own parcelled copy
                // of the intent, then the old top stops (and is destroyed and dropped if finishing)
                ActivityController<? extends Activity> current = stack.get(stack.size() - 1).pause();
                stack.add(Robolectric.buildActivity(type, parcelled(next.intent)).setup());
                started.add(next.intent);
                current.stop();
                if (top.isFinishing()) {
                    stack.remove(current.destroy());
                    started.remove(started.size() - 2);
                }
                continue;
            }
            if (top.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                Intent request = started.remove(started.size() - 1);
                Activity below = top();
                if (below.isFinishing()) {
                    continue;
                }
                Intent data = shadow.getResultIntent();
                shadowOf(below).receiveResult(request, shadow.getResultCode(), data);
                stack.get(stack.size() - 1).start().resume();
                continue;
            }
            return;
        }
    }

    /** A copy of the intent written to a parcel and read back, as startActivity hands it over. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The topmost dialog still showing (a dialog opened over another one may close first), or null. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Prints the screen (or the dialog over it) as numbered views and saves a picture of it. */
    private void look() throws Exception {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        System.out.println("== " + top().getClass().getSimpleName() + (root == top().getWindow().getDecorView() ? "" : " (dialog)"));
        listed.clear();
        list(root, "");
        save(root);
    }

    private void list(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && v.getResources() != null ? name(v) : "";
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        boolean actionable = v.isClickable() || v.isLongClickable() || v instanceof EditText || v instanceof AdapterView;
        if (actionable || !text.isEmpty()) {
            listed.add(v);
            System.out.println(indent + "[" + (listed.size() - 1) + "] " + v.getClass().getSimpleName() + " " + id
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (actionable ? "" : " (text)"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                list(group.getChildAt(i), indent + " ");
            }
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    private void save(View root) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens", String.format("%03d.png", shot++));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("(picture: " + out.getPath() + ")");
    }
}
