/*
 * Holds one unsigned byte as an int, read and written as a single byte.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An unsigned byte.
 */
public class UInt8 extends WaveElement {

    @Internal(order = 0)
    private int value;

    public UInt8(int value) {
        this.value = value;
    }

    public UInt8(DataInputStream in) throws IOException {
        // readUnsignedByte yields 0 to 255, so the byte ff reads as 255, not -1.
        this.value = in.readUnsignedByte();
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public int getValue() {
        return value;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // writeByte keeps only the low eight bits, so a value built as 300 is written as 0x2C
        // while getValue still returns 300.
        out.writeByte(this.value);
        return 1;
    }
}
