/*
 * Holds a polygon of 3 to 12 two-dimensional points and reads and writes it as an array of
 * TwoDLocation. The array constructor and the setter check the point count. The stream constructor
 * stores whatever array WaveUtils reads, without checking it. The count is checked again in
 * getPolygonalRegion, which writeData calls before writing.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.ca.utils.WaveUtils;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Implements the validator's PolygonalRegion interface, whose getter is overridden below.
 */
public class PolygonalRegion extends WaveElement implements de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.PolygonalRegion {

    @Internal(order = 0)
    private TwoDLocation[] polygonalRegion;

    public PolygonalRegion(TwoDLocation[] polygon) {
        // Going through the setter applies the 3..12 count check at construction time.
        setPolygonalRegion(polygon);
    }

    public PolygonalRegion(DataInputStream in) throws IOException {
        // No count check here: an out-of-range array from the stream is only rejected later, when
        // getPolygonalRegion is called.
        this.polygonalRegion = WaveUtils.getArrayFromStream(in, TwoDLocation.class);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public TwoDLocation[] getPolygonalRegion() {
        // Both bounds are inclusive. For example, a 2-point array read from a stream throws here,
        // while 3 or 12 points pass.
        if (this.polygonalRegion.length < 3)
            throw new IllegalArgumentException("The number of polygonal points shall not below 3!");
        if (this.polygonalRegion.length > 12)
            throw new IllegalArgumentException("The number of polygonal points shall not exceed 12!");
        return polygonalRegion;
    }

    public void setPolygonalRegion(TwoDLocation[] polygonalRegion) {
        // A null array fails on length with a NullPointerException rather than an
        // IllegalArgumentException.
        if (polygonalRegion.length < 3)
            throw new IllegalArgumentException("The number of polygonal points shall not below 3!");
        if (polygonalRegion.length > 12)
            throw new IllegalArgumentException("The number of polygonal points shall not exceed 12!");
        this.polygonalRegion = polygonalRegion;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        if (this.polygonalRegion == null)
            throw new IllegalArgumentException("The polygonalRegion must not be null!");
        // Writing through the getter instead of the field applies the count check, so an
        // out-of-range array read from a stream cannot be written back.
        return WaveUtils.writeArrayToStream(out, this.getPolygonalRegion());
    }
}
