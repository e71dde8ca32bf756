/*
 * Codes the single algorithm AES_128_CCM as byte 0, so writeData always writes 0. Every other byte
 * gives null from getEnumType.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class SymmetricAlgorithmImpl extends WaveEnumImpl<SymmetricAlgorithmImpl.SymmAlgorithm> {

    public enum SymmAlgorithm {
        AES_128_CCM
    }

    private static final SymmetricAlgorithmImpl INSTANCE = new SymmetricAlgorithmImpl();

    private SymmetricAlgorithmImpl() {
        super(SymmAlgorithm.values(), 0);
    }

    public static SymmetricAlgorithmImpl getInstance() {
        return INSTANCE;
    }
}
