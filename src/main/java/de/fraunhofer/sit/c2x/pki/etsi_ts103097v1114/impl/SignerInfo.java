/*
 * Encodes who signed something as a type tag followed by content chosen by that tag. SELF has
 * nothing after the tag. The other types carry a HashedId8 digest, a single Certificate, an array
 * of certificates, or a public-key algorithm tag plus a digest. Any other type carries an opaque
 * block. The stream constructor and writeData test the types in the same order and use the same
 * fields. The convenience constructors set a type together with its one matching field. getId
 * returns the opaque info field, which only the fallback type fills.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.ca.core.interfaces.WaveType;
import de.fraunhofer.sit.c2x.pki.ca.utils.WaveUtils;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SignerInfo extends WaveElement {

    @Internal(order = 0)
    private SignerInfoTypeImpl.SignerInfoType type;
    @Internal(order = 1)
    private HashedId8 digest;
    @Internal(order = 2)
    private Certificate certificate;
    @Internal(order = 3)
    private Certificate[] certificates;
    @Internal(order = 4)
    private PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm;
    @Internal(order = 5)
    private Opaque info;

    /**
     * type starts out null, and writeData passes type to SignerInfoTypeImpl without a null check,
     * so setType must be called before writing.
     */
    public SignerInfo() {}

    /**
     * Creating a SignerInfo from a HashedId8
     *
     * @param digest HashedId8
     */
    public SignerInfo(HashedId8 digest) {
        // This constructor always chooses the ECDSA P-256 digest type; the other-algorithm variant
        // needs setType and setAlgorithm instead.
        this.type = SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_DIGEST_WITH_ECDSAP256;
        this.digest = digest;
    }

    /**
     * Creating a SignerInfo from a Certificate
     *
     * @param certificate Certificate
     */
    public SignerInfo(Certificate certificate) {
        this.type = SignerInfoTypeImpl.SignerInfoType.CERTIFICATE;
        this.certificate = certificate;
    }

    /**
     * Creating a SignerInfo from a Certificate-Chain
     *
     * @param certificates Certificate-Array
     */
    public SignerInfo(Certificate[] certificates) {
        this.type = SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_CHAIN;
        this.certificates = certificates;
    }

    public SignerInfo(DataInputStream in) throws IOException {
        this.type = SignerInfoTypeImpl.getInstance().getEnumType(in.readByte());
        // SELF has nothing after the tag, so reading stops here and every other field stays null.
        if (this.type == SignerInfoTypeImpl.SignerInfoType.SELF)
            return;
        if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_DIGEST_WITH_ECDSAP256) {
            this.digest = new HashedId8(in);
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE) {
            this.certificate = new Certificate(in);
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_CHAIN) {
            // The chain is read as a WaveUtils array of Certificate, which mirrors the
            // writeArrayToStream call in writeData.
            this.certificates = WaveUtils.getArrayFromStream(in, Certificate.class);
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_DIGEST_WITH_OTHER_ALGORITHM) {
            // The algorithm tag is read before the digest, the same order writeData uses for this
            // type.
            this.algorithm = PublicKeyAlgorithmImpl.getInstance().getEnumType(in.readByte());
            this.digest = new HashedId8(in);
        } else
            this.info = new Opaque(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public SignerInfoTypeImpl.SignerInfoType getType() {
        return type;
    }

    public HashedId8 getDigest() {
        return digest;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public Certificate[] getCertificates() {
        return certificates;
    }

    public PublicKeyAlgorithmImpl.PublicKeyAlgorithm getAlgorithm() {
        return algorithm;
    }

    public Opaque getInfo() {
        return info;
    }

    public void setType(SignerInfoTypeImpl.SignerInfoType type) {
        this.type = type;
    }

    public void setDigest(HashedId8 digest) {
        this.digest = digest;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public void setCertificates(Certificate[] certificates) {
        this.certificates = certificates;
    }

    public void setAlgorithm(PublicKeyAlgorithmImpl.PublicKeyAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setInfo(Opaque info) {
        this.info = info;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // The tag is written first for every type; for SELF the result is just the tag's count.
        int written = SignerInfoTypeImpl.getInstance().writeData(out, this.type);
        if (this.type == SignerInfoTypeImpl.SignerInfoType.SELF)
            return written;
        // Only the fallback branch checks its field for null; the other branches pass their field
        // on as is, so it must be set to match the type.
        if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_DIGEST_WITH_ECDSAP256) {
            // The single element is wrapped in a one-element WaveType array because writeWave is
            // called with an array.
            written += WaveUtils.writeWave(out, new WaveType[]{this.digest});
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE) {
            written += WaveUtils.writeWave(out, new WaveType[]{this.certificate});
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_CHAIN) {
            written += WaveUtils.writeArrayToStream(out, this.certificates);
        } else if (this.type == SignerInfoTypeImpl.SignerInfoType.CERTIFICATE_DIGEST_WITH_OTHER_ALGORITHM) {
            written += PublicKeyAlgorithmImpl.getInstance().writeData(out, this.algorithm);
            written += WaveUtils.writeWave(out, new WaveType[]{this.digest});
        } else {
            if (this.info == null) {
                throw new IllegalArgumentException();
            }
            written += WaveUtils.writeWave(out, new WaveType[]{this.info});
        }
        return written;
    }

    @Override
    public Opaque getId() {
        return this.info;
    }
}
