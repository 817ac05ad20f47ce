/*
 * Makes a deep copy by writing the object through Java serialization and reading it back, so every
 * object in its graph must be serializable.
 */
package hu.sollaro.duelsrpg.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeepCopyUtil {

    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T obj) {
        Object deepCopy = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // Flushing and closing before toByteArray pushes the stream's buffered bytes out, so
            // the array holds the complete serialized form.
            oos.flush();
            oos.close();
            bos.close();
            byte[] byteData = bos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
            deepCopy = new ObjectInputStream(bais).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            Analytics.logCopyError("Copy error: " + e.getMessage());
            // A failure is logged and rethrown unchecked, so callers never get null in place of a
            // failed copy. A null input simply comes back null.
            throw new RuntimeException(e);
        }

        return (T) deepCopy;
    }
}
