/*
 * Codes the point types as bytes 0, 2, 3 and 4. Byte 1, like any other byte, gives null from
 * getEnumType, and EccPoint then reads opaque data.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

public class EccPointTypeImpl extends WaveEnumImpl<EccPointTypeImpl.EccPointType> {

    public enum EccPointType {
        X_COORDINATE_ONLY, COMPRESSED_LSB_Y_0, COMPRESSED_LSB_Y_1, UNCOMPRESSED
    }

    private static final EccPointTypeImpl INSTANCE = new EccPointTypeImpl();

    private EccPointTypeImpl() {
        super(EccPointType.values(), 0, 2, 3, 4);
    }

    public static EccPointTypeImpl getInstance() {
        return INSTANCE;
    }
}
