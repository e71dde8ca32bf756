/*
 * Represents a rectangle by its northwest and southeast corners, read and written as two
 * TwoDLocation values in that order. It also implements the validator's RectangularRegion
 * interface. It returns northwest as the upper-left corner and southeast as the lower-right
 * corner. The constructors and setters accept null, but writeData throws unless both corners are
 * set.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RectangularRegion extends WaveElement implements de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.RectangularRegion {

    @Internal(order = 0)
    private TwoDLocation northwest;
    @Internal(order = 1)
    private TwoDLocation southeast;

    public RectangularRegion() {
    }

    public RectangularRegion(TwoDLocation northWest, TwoDLocation southEast) {
        this.northwest = northWest;
        this.southeast = southEast;
    }

    /**
     * The two reads must stay in this order to match writeData; swapping them would exchange the
     * corners.
     */
    public RectangularRegion(DataInputStream in) throws IOException {
        this.northwest = new TwoDLocation(in);
        this.southeast = new TwoDLocation(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public TwoDLocation getNorthwest() {
        return northwest;
    }

    public TwoDLocation getSoutheast() {
        return southeast;
    }

    public void setNorthwest(TwoDLocation northwest) {
        this.northwest = northwest;
    }

    public void setSoutheast(TwoDLocation southeast) {
        this.southeast = southeast;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // Both corners are checked before writing starts, so a missing corner leaves the stream
        // untouched.
        if (this.northwest == null || this.southeast == null)
            throw new IllegalArgumentException();
        // The result is the sum of the byte counts reported by the two corner writers.
        int written = 0;
        written += this.northwest.writeData(out);
        written += this.southeast.writeData(out);
        return written;
    }

    @Override
    public de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.TwoDLocation getUpperLeft() {
        // Returns the same object as northwest, seen through the validator's interface type.
        return this.northwest;
    }

    @Override
    public de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.TwoDLocation getLowerRight() {
        return this.southeast;
    }
}
