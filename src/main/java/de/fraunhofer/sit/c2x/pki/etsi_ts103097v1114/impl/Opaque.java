/*
 * Wraps a byte array framed by the WaveUtils &lt;var&gt; length, reading it through readVector and
 * writing it through writeVector.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.ca.utils.WaveUtils;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Opaque data of variable length, written as a &lt;var&gt; vector.
 */
public class Opaque extends WaveElement {

    @Internal(order = 0)
    private byte[] data;

    public Opaque(byte[] data) {
        this.data = data;
    }

    public Opaque(DataInputStream in) throws IOException {
        this.data = WaveUtils.readVector(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The count includes the length prefix: 3 data bytes give 1 + 3 = 4, while 200 bytes need the
     * two-byte prefix 0x80 0xC8 and give 202.
     */
    @Override
    public int writeData(DataOutputStream out) throws IOException {
        return WaveUtils.writeVector(out, this.data);
    }
}
