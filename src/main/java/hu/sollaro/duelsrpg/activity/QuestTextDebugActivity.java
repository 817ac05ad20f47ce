/*
 * Debug screen that formats each quest in the static quests list with QuestTextFormatter and
 * writes it through TextFileWriter under the quest's name. Writing needs external storage write
 * permission: if it is held, onCreate writes at once; otherwise it requests it with code 100 and
 * writes only when onRequestPermissionsResult reports a grant. An empty list writes nothing but
 * still shows both toasts.
 */
package hu.sollaro.duelsrpg.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.answer.Quest;
import hu.sollaro.duelsrpg.util.QuestTextFormatter;
import hu.sollaro.duelsrpg.util.TextFileWriter;

import java.util.ArrayList;

public class QuestTextDebugActivity extends BaseActivity {
    static public ArrayList<Quest> quests = new ArrayList<>();

    /**
     * Runs on the main thread, one file per quest named after it, so quests sharing a name are
     * written in list order under the same name.
     */
    private void writeAllQuests() {
        logValue("Writing quests... Start!");
        Toast.makeText(this, "Writing quests to files...", Toast.LENGTH_SHORT).show();
        for (Quest q : quests) {
            logValue("Writing quests: " + q.getName());
            String content = QuestTextFormatter.buildQuestText(q);
            TextFileWriter.write(q.getName(), content);
        }
        Toast.makeText(this, "Done.", Toast.LENGTH_SHORT).show();
        logValue("Writing quests... Done!");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_debug_activity);
        logValue("Quests count: " + quests.size());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            logValue("Requesting permissions");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            logValue("Permissions are ok!");
            writeAllQuests();
        }
    }

    /**
     * Only request code 100 is handled. Writing needs the first grant result to be
     * PERMISSION_GRANTED; a denial or empty result is only logged and nothing is written.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        logValue("onRequestPermissionsResult() requestCode: " + requestCode);
        switch (requestCode) {
            case 100: {
                logValue("onRequestPermissionsResult() inside");
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logValue("onRequestPermissionsResult() OK");
                    writeAllQuests();
                } else {
                    logValue("onRequestPermissionsResult() NOT OK");
                    logValue("onRequestPermissionsResult() grantResults.length > 0 => " + (grantResults.length > 0 ? "TRUE" : "FALSE"));
                    logValue("onRequestPermissionsResult() grantResults[0] == PackageManager.PERMISSION_GRANTED => " + (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? "TRUE" : "FALSE"));
                }
            }
        }
    }

    // Logging is disabled; messages are discarded.
    private void logValue(Object value) {
    }

    @Override
    public void onClickEventFast(View view) {

    }

    @Override
    public void onClickEventNormal(View view) {

    }

    @Override
    public void onClickEventSlow(View view) {

    }
}
