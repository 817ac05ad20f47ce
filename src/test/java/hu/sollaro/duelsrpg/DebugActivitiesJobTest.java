/*
 * Drives the two debug activities by hand under Robolectric. The quest finisher is handed a quest
 * through its private static field, and it returns an OK result half a second later with the quest
 * marked completed. The text writer asks for storage permission and, once it is granted, writes
 * each listed quest to a text file. Registries are loaded before each test, and the static quest
 * list and app state are cleared afterwards.
 */
package hu.sollaro.duelsrpg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import hu.sollaro.duelsrpg.activity.QuestDebugFinisherActivity;
import hu.sollaro.duelsrpg.activity.QuestTextDebugActivity;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.quests.CultLibraryBuilder;
import hu.sollaro.duelsrpg.util.QuestTextFormatter;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two debug activities no screen starts, started directly as the manifest allows. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivitiesJobTest {
    @Before
    public void setUp() {
        NewGame.loadRegistries();
    }

    @After
    public void tearDown() throws Exception {
        // The quest list is static, so without clearing it the library added in the text-writer
        // test would stay in place for later tests in the same process.
        QuestTextDebugActivity.quests.clear();
        AppState.reset();
    }

    @Test
    public void finisherFindsEverythingAndReportsTheQuestDoneAfterHalfASecond() throws Exception {
        // A playing copy, as startQuest makes one; no code sets the debug quest, which the finisher needs.
        Quest library = new Quest(CultLibraryBuilder.buildLibrary());
        // Reflection sets the private static debugQuest field; null is passed to set because the
        // field belongs to the class, not to an instance.
        Field debugQuest = QuestDebugFinisherActivity.class.getDeclaredField("debugQuest");
        debugQuest.setAccessible(true);
        debugQuest.set(null, library);

        QuestDebugFinisherActivity finisher = Robolectric.buildActivity(QuestDebugFinisherActivity.class).setup().get();
        // Setup alone has already marked items as found, before any looper time passes.
        assertFalse(library.getFoundItems().isEmpty());
        // Idling 400 ms and then 100 ms more brackets the finish delay: the activity is still open
        // at 400 ms and finishing by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(finisher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(finisher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finisher).getResultCode());
        Intent result = shadowOf(finisher).getResultIntent();
        assertEquals("1", result.getStringExtra("from_debug_quest_activity"));
        assertTrue(result.getBooleanExtra("from_quest_activity_quest_completed", false));
        // assertSame requires the activity to keep the very object it was handed.
        assertSame(library, QuestDebugFinisherActivity.getDebugQuest());
    }

    @Test
    public void textWriterWritesEachQuestOnceStoragePermissionIsGranted() throws Exception {
        Quest library = CultLibraryBuilder.buildLibrary();
        QuestTextDebugActivity.quests.add(library);
        File file = new File(Environment.getExternalStorageDirectory(), library.getName() + ".txt");
        // Checks that the emulated external storage lies under the JVM temp directory, so the test
        // writes nothing outside it.
        assertTrue(file.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath()));

        QuestTextDebugActivity writer = Robolectric.buildActivity(QuestTextDebugActivity.class).setup().get();
        // Nothing is written before the grant, and the recorded request code 100 must match the
        // one passed to onRequestPermissionsResult below.
        assertFalse(file.exists());
        assertEquals(100, shadowOf(writer).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted on the shadow application first, then the callback is called
        // directly with the same request code.
        writer.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file must hold exactly the formatter's output for the quest, read back as UTF-8.
        assertEquals(QuestTextFormatter.buildQuestText(library), written);
    }
}
