/*
 * Encodes a public key as an algorithm tag followed by content that depends on the algorithm.
 * ECDSA_NISTP256_WITH_SHA256 is followed by an ECC point, ECIES_NISTP256 by a symmetric-algorithm
 * tag and then an ECC point, and any other algorithm by an opaque block. The stream constructor
 * and writeData test the same three branches, so only the fields matching the algorithm are set
 * and used. The two key constructors each accept only one algorithm setup. The setters check
 * nothing; missing parts are caught in writeData.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PublicKey extends WaveElement {

    @Internal(order = 0)
    private PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm;
    @Internal(order = 1)
    private EccPoint publicKey;
    @Internal(order = 2)
    private SymmetricAlgorithmImpl.SymmAlgorithm supportedSymmAlg;
    @Internal(order = 3)
    private Opaque otherKey;

    /**
     * Creates an empty key to be filled through the setters; writeData throws until at least the
     * algorithm is set.
     */
    public PublicKey() {
    }

    /**
     * Throws IOException for any algorithm other than ECDSA_NISTP256_WITH_SHA256; publicKey itself
     * is not checked for null.
     */
    public PublicKey(PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm, EccPoint publicKey) throws IOException {
        if (algorithm != PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256) {
            throw new IOException("Unexpted algorithm");
        }
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }

    /**
     * Only ECIES_NISTP256 paired with AES_128_CCM is accepted; any other pairing throws
     * IOException before any field is set.
     */
    public PublicKey(PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm, EccPoint publicKey, SymmetricAlgorithmImpl.SymmAlgorithm symmAlgorithm) throws IOException {
        if (algorithm != PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECIES_NISTP256) {
            throw new IOException("Unexpted pkAlgorithm");
        }
        if (symmAlgorithm != SymmetricAlgorithmImpl.SymmAlgorithm.AES_128_CCM) {
            throw new IOException("Unexpted smmAlgorithm");
        }
        this.algorithm = algorithm;
        this.publicKey = publicKey;
        this.supportedSymmAlg = symmAlgorithm;
    }

    public PublicKey(DataInputStream in) throws IOException {
        this.algorithm = PublicKeyAlgorithmImpl.getInstance().getEnumType(in.readByte());
        // The ECDSA and ECIES branches build the point the same way, with the same UInt8 argument
        // and the decoded algorithm passed to EccPoint.
        if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256) {
            this.publicKey = new EccPoint(in, new UInt8(32), this.algorithm);
        } else if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECIES_NISTP256) {
            // For ECIES, the symmetric tag comes before the point, the same order writeData uses;
            // swapping them would misread both.
            this.supportedSymmAlg = SymmetricAlgorithmImpl.getInstance().getEnumType(in.readByte());
            this.publicKey = new EccPoint(in, new UInt8(32), this.algorithm);
        } else
            this.otherKey = new Opaque(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public PublicKeyAlgorithmImpl.PublicKeyAlgorithm getAlgorithm() {
        return algorithm;
    }

    public EccPoint getPublicKey() {
        return publicKey;
    }

    public SymmetricAlgorithmImpl.SymmAlgorithm getSupportedSymmAlg() {
        return supportedSymmAlg;
    }

    public Opaque getOtherKey() {
        return otherKey;
    }

    public void setAlgorithm(PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setPublicKey(EccPoint publicKey) {
        this.publicKey = publicKey;
    }

    public void setSupportedSymmAlg(SymmetricAlgorithmImpl.SymmAlgorithm supportedSymmAlg) {
        this.supportedSymmAlg = supportedSymmAlg;
    }

    public void setOtherKey(Opaque otherKey) {
        this.otherKey = otherKey;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        if (this.algorithm == null) {
            throw new IllegalArgumentException();
        }
        // The tag is written before the branch checks, so if the point or the symmetric algorithm
        // is missing the exception comes after the tag bytes are already out.
        int written = PublicKeyAlgorithmImpl.getInstance().writeData(out, this.algorithm);
        if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256) {
            if (this.publicKey == null) {
                throw new IllegalArgumentException("public key missing");
            }
            written += this.publicKey.writeData(out);
        } else if (this.algorithm == PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECIES_NISTP256) {
            if (this.publicKey == null || supportedSymmAlg == null) {
                throw new IllegalArgumentException("public key or symmetric algorithm missing");
            }
            // The symmetric tag is written before the point, matching the read order in the stream
            // constructor.
            written += SymmetricAlgorithmImpl.getInstance().writeData(out, this.supportedSymmAlg);
            written += this.publicKey.writeData(out);
        } else {
            // For any other algorithm only otherKey is written; publicKey and supportedSymmAlg are
            // ignored even if they are set.
            if (this.otherKey == null) {
                throw new IllegalArgumentException();
            }
            written += this.otherKey.writeData(out);
        }
        return written;
    }

}
