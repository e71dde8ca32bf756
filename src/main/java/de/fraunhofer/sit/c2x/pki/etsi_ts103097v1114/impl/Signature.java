/*
 * Reads and writes a signature whose layout depends on its first byte, the algorithm code. Only
 * ECDSA_NISTP256_WITH_SHA256 is parsed into a point and a scalar. Every other code, including one
 * that names no algorithm, keeps the rest as an opaque vector.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Layout: one algorithm byte. ECDSA_NISTP256_WITH_SHA256 has an ECDSA signature, a point R and a
 * 32-byte s; any other algorithm has an opaque signature.
 */
public class Signature extends WaveElement {

    @Internal(order = 0)
    private PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm;
    @Internal(order = 1)
    private EccPoint r;
    @Internal(order = 2)
    private byte[] s;
    @Internal(order = 3)
    private Opaque signature;

    public Signature(DataInputStream in) throws IOException {
        this.algorithm = PublicKeyAlgorithmImpl.getInstance().getEnumType(in.readByte());
        if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256) {
            // R is an EccPoint with a fixed field size of 32 bytes, so its x, and for UNCOMPRESSED
            // also its y, are 32 bytes each.
            this.r = new EccPoint(in, new UInt8(32), this.algorithm);
            this.s = new byte[32];
            in.readFully(this.s);
        } else
            this.signature = new Opaque(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // An ECDSA signature with an X_COORDINATE_ONLY point counts 1 + 33 + 32 = 66 bytes; the
        // sample 0100 (ECIES with an empty vector) counts 2.
        int written = PublicKeyAlgorithmImpl.getInstance().writeData(out, this.algorithm);
        if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256) {
            written += this.r.writeData(out);
            out.write(this.s);
            written += this.s.length;
        } else
            written += this.signature.writeData(out);
        return written;
    }
}
