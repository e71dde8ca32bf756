package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Layout: one type byte and an x coordinate of the field size. UNCOMPRESSED adds a y coordinate of
 * the same size, X_COORDINATE_ONLY and the two COMPRESSED types add nothing, and any other type
 * adds opaque data.
 */
public class EccPoint extends WaveElement {

    @Internal(order = 0)
    private EccPointTypeImpl.EccPointType type;
    @Internal(order = 1)
    private byte[] x;
    @Internal(order = 2)
    private byte[] y;
    @Internal(order = 3)
    private Opaque data;

    /**
     * @param y the y coordinate, used only by UNCOMPRESSED
     */
    public EccPoint(EccPointTypeImpl.EccPointType type, byte[] x, byte[] y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    /**
     * The layout depends on the type byte and the field size only; both P-256 algorithms use the
     * same one.
     */
    public EccPoint(DataInputStream in, UInt8 fieldSize, PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm) throws IOException {
        this.type = EccPointTypeImpl.getInstance().getEnumType(in.readByte());
        this.x = new byte[fieldSize.getValue()];
        in.readFully(this.x);
        if (this.type == EccPointTypeImpl.EccPointType.UNCOMPRESSED) {
            this.y = new byte[fieldSize.getValue()];
            in.readFully(this.y);
        } else if (this.type == null) {
            this.data = new Opaque(in);
        }
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public EccPointTypeImpl.EccPointType getType() {
        return type;
    }

    public byte[] getX() {
        return x;
    }

    public byte[] getY() {
        return y;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        int written = EccPointTypeImpl.getInstance().writeData(out, this.type);
        out.write(this.x);
        written += this.x.length;
        if (this.type == EccPointTypeImpl.EccPointType.UNCOMPRESSED) {
            out.write(this.y);
            written += this.y.length;
        }
        return written;
    }
}
