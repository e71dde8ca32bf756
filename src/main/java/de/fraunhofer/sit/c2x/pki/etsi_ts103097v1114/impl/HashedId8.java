/*
 * Holds an eight-byte digest value and copies it between stream and array with no length framing.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The last eight bytes of a SHA-256 digest.
 */
public class HashedId8 extends WaveElement {

    @Internal(order = 0)
    private byte[] value;

    public HashedId8(byte[] value) {
        this.value = value;
    }

    /**
     * Reads exactly eight bytes; a shorter stream ends in an EOFException from readFully.
     */
    public HashedId8(DataInputStream in) throws IOException {
        this.value = new byte[8];
        in.readFully(this.value);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public byte[] getValue() {
        return value;
    }

    /**
     * Writes the array as given and counts its real length, so an array built with another size
     * changes the count; it is neither padded nor cut.
     */
    @Override
    public int writeData(DataOutputStream out) throws IOException {
        out.write(this.value);
        return this.value.length;
    }
}
