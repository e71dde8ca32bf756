/*
 * Codes the two algorithms as bytes 0 and 1. Any other byte, such as the 07 in WireFormatTest,
 * gives null, and Signature then reads opaque data.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class PublicKeyAlgorithmImpl extends WaveEnumImpl<PublicKeyAlgorithmImpl.PublicKeyAlgorithm> {

    public enum PublicKeyAlgorithm {
        ECDSA_NISTP256_WITH_SHA256, ECIES_NISTP256
    }

    private static final PublicKeyAlgorithmImpl INSTANCE = new PublicKeyAlgorithmImpl();

    private PublicKeyAlgorithmImpl() {
        super(PublicKeyAlgorithm.values(), 0, 1);
    }

    public static PublicKeyAlgorithmImpl getInstance() {
        return INSTANCE;
    }
}
