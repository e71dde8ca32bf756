/*
 * Codes the five signer kinds as bytes 0 to 4, each equal to its ordinal. The test's byte 09 names
 * none, and getEnumType returns null for it.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class SignerInfoTypeImpl extends WaveEnumImpl<SignerInfoTypeImpl.SignerInfoType> {

    public enum SignerInfoType {
        SELF, CERTIFICATE_DIGEST_WITH_ECDSAP256, CERTIFICATE, CERTIFICATE_CHAIN, CERTIFICATE_DIGEST_WITH_OTHER_ALGORITHM
    }

    private static final SignerInfoTypeImpl INSTANCE = new SignerInfoTypeImpl();

    private SignerInfoTypeImpl() {
        super(SignerInfoType.values(), 0, 1, 2, 3, 4);
    }

    public static SignerInfoTypeImpl getInstance() {
        return INSTANCE;
    }
}
