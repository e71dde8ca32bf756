/*
 * Reads and writes a payload as a type tag followed by an opaque data block, except for the
 * SIGNED_EXTERNAL type, which has no data block. The stream constructor and writeData both handle
 * the tag first and both skip the data for SIGNED_EXTERNAL, so the layout read matches the layout
 * written. The setters accept any combination of values. Missing values are only checked when
 * writing.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Payload extends WaveElement {

    @Internal(order = 0)
    private PayloadTypeImpl.PayloadType type;
    @Internal(order = 1)
    private Opaque data;

    public Payload(DataInputStream in) throws IOException {
        this.type = PayloadTypeImpl.getInstance().getEnumType(in.readByte());
        // signed external payloads carry no data
        if (this.type != PayloadTypeImpl.PayloadType.SIGNED_EXTERNAL) {
            this.data = new Opaque(in);
        }
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        // Double dispatch: passes this instance to the visitor's Payload overload and returns
        // whatever the visitor produces.
        return visitor.visit(this);
    }

    public PayloadTypeImpl.PayloadType getType() {
        return type;
    }

    /**
     * Returns null for a SIGNED_EXTERNAL payload read from a stream, because nothing is read into
     * data for that type.
     */
    public Opaque getData() {
        return data;
    }

    public void setType(PayloadTypeImpl.PayloadType type) {
        this.type = type;
    }

    public void setData(Opaque data) {
        this.data = data;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // A missing type is rejected before anything is written to the stream.
        if (this.type == null) {
            throw new IllegalArgumentException();
        }
        // The tag is written first, and written sums the counts returned by each part's writer.
        int written = PayloadTypeImpl.getInstance().writeData(out, this.type);
        // signed external payloads carry no data
        if (this.type != PayloadTypeImpl.PayloadType.SIGNED_EXTERNAL) {
            // This check runs after the tag has been written, so when it throws the stream already
            // holds the tag.
            if (this.data == null) {
                throw new IllegalArgumentException("args may not be null");
            }
            written += this.data.writeData(out);
        }
        return written;
    }

}
