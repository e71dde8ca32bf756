package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The table of an enum of the wire format: each constant is one byte.
 */
public abstract class WaveEnumImpl<E extends Enum<E>> {

    private final E[] constants;
    private final int[] codes;

    /**
     * @param constants the enum's constants
     * @param codes     the byte of each constant, in the same order
     */
    protected WaveEnumImpl(E[] constants, int... codes) {
        this.constants = constants;
        this.codes = codes;
    }

    /**
     * @return the constant that the byte names, or null where it names none
     */
    public E getEnumType(byte code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == (code & 0xFF)) {
                return constants[i];
            }
        }
        return null;
    }

    /**
     * Writes the constant's byte; a null constant is refused.
     *
     * @return the number of bytes written
     */
    public int writeData(DataOutputStream out, E constant) throws IOException {
        if (constant == null) {
            throw new IllegalArgumentException("type may not be null");
        }
        out.writeByte(codes[constant.ordinal()]);
        return 1;
    }
}
