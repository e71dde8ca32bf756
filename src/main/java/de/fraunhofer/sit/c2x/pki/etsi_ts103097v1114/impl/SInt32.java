/*
 * Holds a signed 32-bit value carried as four big-endian bytes.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A signed 32-bit integer.
 */
public class SInt32 extends WaveElement {

    @Internal(order = 0)
    private int value;

    public SInt32(int value) {
        this.value = value;
    }

    /**
     * readInt reads four bytes, most significant first, as two's complement: 00000010 gives 16 and
     * ffffffff gives -1.
     */
    public SInt32(DataInputStream in) throws IOException {
        this.value = in.readInt();
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public int getValue() {
        return value;
    }

    /**
     * Every value takes four bytes, so the count is fixed.
     */
    @Override
    public int writeData(DataOutputStream out) throws IOException {
        out.writeInt(this.value);
        return 4;
    }
}
