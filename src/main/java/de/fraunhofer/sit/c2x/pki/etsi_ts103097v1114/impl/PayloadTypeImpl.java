/*
 * Codes the five payload types as bytes 0 to 4 in declaration order, so each code equals its
 * constant's ordinal; any other byte gives null.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class PayloadTypeImpl extends WaveEnumImpl<PayloadTypeImpl.PayloadType> {

    public enum PayloadType {
        UNSECURED, SIGNED, ENCRYPTED, SIGNED_EXTERNAL, SIGNED_AND_ENCRYPTED
    }

    private static final PayloadTypeImpl INSTANCE = new PayloadTypeImpl();

    private PayloadTypeImpl() {
        super(PayloadType.values(), 0, 1, 2, 3, 4);
    }

    public static PayloadTypeImpl getInstance() {
        return INSTANCE;
    }
}
