/*
 * Codes the six subject types as bytes 0 to 5, each equal to its ordinal, so ROOT_CA is 4 as in
 * the test certificate; other bytes give null.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class SubjectTypeImpl extends WaveEnumImpl<SubjectTypeImpl.SubjectType> {

    public enum SubjectType {
        ENROLLMENT_CREDENTIAL, AUTHORIZATION_TICKET, AUTHORIZATION_AUTHORITY, ENROLLMENT_AUTHORITY, ROOT_CA, CRL_SIGNER
    }

    private static final SubjectTypeImpl INSTANCE = new SubjectTypeImpl();

    private SubjectTypeImpl() {
        super(SubjectType.values(), 0, 1, 2, 3, 4, 5);
    }

    public static SubjectTypeImpl getInstance() {
        return INSTANCE;
    }
}
