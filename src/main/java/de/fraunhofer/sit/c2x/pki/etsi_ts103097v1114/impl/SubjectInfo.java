/*
 * Reads and writes a subject as a type byte followed by a name vector, in that order.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A subject type byte followed by the subject's name as opaque data.
 */
public class SubjectInfo extends WaveElement {

    @Internal(order = 0)
    private SubjectTypeImpl.SubjectType subjectType;
    @Internal(order = 1)
    private Opaque subjectName;

    public SubjectInfo(DataInputStream in) throws IOException {
        // A byte outside 0 to 5 leaves the type null. The name is still read, but writeData then
        // fails with IllegalArgumentException from WaveEnumImpl.
        this.subjectType = SubjectTypeImpl.getInstance().getEnumType(in.readByte());
        this.subjectName = new Opaque(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * The sample 0400 (ROOT_CA with an empty name) writes 1 + 1 = 2 bytes.
     */
    @Override
    public int writeData(DataOutputStream out) throws IOException {
        return SubjectTypeImpl.getInstance().writeData(out, this.subjectType) + this.subjectName.writeData(out);
    }
}
