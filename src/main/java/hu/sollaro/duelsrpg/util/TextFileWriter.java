package hu.sollaro.duelsrpg.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes text files to the external storage's root, which needs WRITE_EXTERNAL_STORAGE.
 */
public class TextFileWriter {

    /**
     * Writes the content as UTF-8 to "name.txt", replacing an earlier file of that name. A failed
     * write is logged and the file is left as it is.
     */
    public static void write(String name, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), name + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8")) {
            writer.write(content);
        } catch (IOException e) {
            Log.e("TextFileWriter", "Cannot write " + file, e);
        }
    }
}
