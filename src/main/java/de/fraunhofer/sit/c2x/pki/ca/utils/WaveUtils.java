package de.fraunhofer.sit.c2x.pki.ca.utils;

import de.fraunhofer.sit.c2x.pki.ca.core.interfaces.WaveType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes variable-length vectors (&lt;var&gt;) and arrays of wire elements.
 */
public class WaveUtils {

    private WaveUtils() {
    }

    /**
     * Reads a &lt;var&gt; length: the leading 1-bits of the first byte count the bytes that follow,
     * the remaining bits of all of them hold the length.
     */
    private static int readLength(DataInputStream in) throws IOException {
        int first = in.readUnsignedByte();
        int following = Integer.numberOfLeadingZeros(~(first << 24));
        int length = first & (0x7F >> following);
        for (int i = 0; i < following; i++) {
            length = (length << 8) | in.readUnsignedByte();
        }
        return length;
    }

    /**
     * Writes a &lt;var&gt; length in the fewest bytes.
     *
     * @return the number of bytes written
     */
    private static int writeLength(DataOutputStream out, int length) throws IOException {
        int following = 0;
        while (following < 3 && length >= 1 << (7 * (following + 1))) {
            following++;
        }
        long coded = length | ((0xFF00L >> following) & 0xFF) << (8 * following);
        for (int i = following; i >= 0; i--) {
            out.writeByte((int) (coded >> (8 * i)));
        }
        return following + 1;
    }

    /**
     * Reads a &lt;var&gt; vector: its length, then that many bytes.
     */
    public static byte[] readVector(DataInputStream in) throws IOException {
        byte[] bytes = new byte[readLength(in)];
        in.readFully(bytes);
        return bytes;
    }

    /**
     * Writes the bytes as a &lt;var&gt; vector.
     *
     * @return the number of bytes written, length included
     */
    public static int writeVector(DataOutputStream out, byte[] bytes) throws IOException {
        int written = writeLength(out, bytes.length);
        out.write(bytes);
        return written + bytes.length;
    }

    /**
     * Reads a &lt;var&gt; array and builds its items with the DataInputStream constructor of the
     * given class until the vector's bytes are used up.
     */
    @SuppressWarnings("unchecked")
    public static <T extends WaveType> T[] getArrayFromStream(DataInputStream in, Class<T> type) throws IOException {
        DataInputStream items = new DataInputStream(new ByteArrayInputStream(readVector(in)));
        List<T> list = new ArrayList<>();
        try {
            Constructor<T> constructor = type.getConstructor(DataInputStream.class);
            while (items.available() > 0) {
                list.add(constructor.newInstance(items));
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IOException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no DataInputStream constructor", e);
        }
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }

    /**
     * Writes the items as a &lt;var&gt; array.
     *
     * @return the number of bytes written, length included
     */
    public static int writeArrayToStream(DataOutputStream out, WaveType[] items) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writeWave(new DataOutputStream(bytes), items);
        return writeVector(out, bytes.toByteArray());
    }

    /**
     * Writes each item in order.
     *
     * @return the sum of the bytes written
     */
    public static int writeWave(DataOutputStream out, WaveType[] items) throws IOException {
        int written = 0;
        for (WaveType item : items) {
            written += item.writeData(out);
        }
        return written;
    }
}
