/*
 * Parses a certificate from a stream part by part and writes it back in the same order, adding up
 * the byte counts that each part's writeData returns. Each part reads only its own bytes, so the
 * order of the constructor calls decides where every later part starts. The Internal order values,
 * kept at runtime, repeat that same sequence.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Layout: version byte, signer info, subject info, subject attributes, validity restrictions and
 * signature. The attributes and the restrictions are length-prefixed lists, carried whole as
 * opaque data.
 */
public class Certificate extends WaveElement {

    @Internal(order = 0)
    private UInt8 version;
    @Internal(order = 1)
    private SignerInfo signerInfo;
    @Internal(order = 2)
    private SubjectInfo subjectInfo;
    @Internal(order = 3)
    private Opaque subjectAttributes;
    @Internal(order = 4)
    private Opaque validityRestrictions;
    @Internal(order = 5)
    private Signature signature;

    /**
     * No field is checked here: the version byte is kept as read, and the two Opaque parts keep
     * their list bytes without parsing the items inside them.
     */
    public Certificate(DataInputStream in) throws IOException {
        this.version = new UInt8(in);
        this.signerInfo = new SignerInfo(in);
        this.subjectInfo = new SubjectInfo(in);
        this.subjectAttributes = new Opaque(in);
        this.validityRestrictions = new Opaque(in);
        this.signature = new Signature(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        int written = this.version.writeData(out);
        written += this.signerInfo.writeData(out);
        written += this.subjectInfo.writeData(out);
        written += this.subjectAttributes.writeData(out);
        written += this.validityRestrictions.writeData(out);
        written += this.signature.writeData(out);
        return written;
    }
}
