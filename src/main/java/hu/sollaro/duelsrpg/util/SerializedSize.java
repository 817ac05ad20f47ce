/*
 * Measures how many bytes the Java serialization of an object takes, stream header included, by
 * writing it to an in-memory stream.
 */
package hu.sollaro.duelsrpg.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class SerializedSize {

    /**
     * Returns -1 for null. An object that is not serializable makes writeObject throw
     * NotSerializableException, which is an IOException.
     */
    public static final int serializedSize(Object obj) throws IOException {

        /* garbage in garbage out */
        if (obj == null) {
            return -1;
        }

        /* serialize */
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(baos);
        out.writeObject(obj);
        out.flush();
        out.close();

        /* get the byte array */
        byte[] bytes = baos.toByteArray();

        /* return size */
        return ( bytes == null ? 0 : bytes.length );

    }
}
