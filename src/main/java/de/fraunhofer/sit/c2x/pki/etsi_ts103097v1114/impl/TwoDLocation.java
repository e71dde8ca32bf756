/*
 * Carries a point as two SInt32 values, latitude then longitude, for eight bytes in all. It is
 * passed to the region validator through the validator's TwoDLocation interface, which declares no
 * methods.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A point given by latitude, then longitude.
 */
public class TwoDLocation extends WaveElement implements de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.TwoDLocation {

    @Internal(order = 0)
    private SInt32 latitude;
    @Internal(order = 1)
    private SInt32 longitude;

    /**
     * Neither value is checked for null; a null value fails only later, when writeData calls it.
     */
    public TwoDLocation(SInt32 latitude, SInt32 longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public TwoDLocation(DataInputStream in) throws IOException {
        this.latitude = new SInt32(in);
        this.longitude = new SInt32(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public SInt32 getLatitude() {
        return latitude;
    }

    public SInt32 getLongitude() {
        return longitude;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // The sample 0000000100000002 gives latitude 1 and longitude 2 and writes 4 + 4 = 8 bytes.
        return this.latitude.writeData(out) + this.longitude.writeData(out);
    }
}
