/*
 * Pairs an SInt32 speed with a UInt8 confidence and reads and writes them back to back, speed
 * first. The stream constructor and writeData use the same order. The no-argument constructor
 * leaves both values null, and writeData throws until both are set through the setters.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.serializer.Internal;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SpeedWithConfidence extends WaveElement {

    @Internal(order = 0)
    private SInt32 speed;
    @Internal(order = 1)
    private UInt8 confidence;

    public SpeedWithConfidence() {
    }

    public SpeedWithConfidence(DataInputStream in) throws IOException {
        this.speed = new SInt32(in);
        // The confidence is read right after the speed; this order must match writeData.
        this.confidence = new UInt8(in);
    }

    @Override
    public <T> T accept(EtsiVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * @return the speed
     */
    public SInt32 getSpeed() {
        return speed;
    }

    /**
     * @return the confidence
     */
    public UInt8 getConfidence() {
        return confidence;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(SInt32 speed) {
        this.speed = speed;
    }

    /**
     * @param confidence the confidence to set
     */
    public void setConfidence(UInt8 confidence) {
        this.confidence = confidence;
    }

    @Override
    public int writeData(DataOutputStream out) throws IOException {
        // Both values are checked before anything is written, so a missing one leaves the stream
        // untouched.
        if (this.speed == null || this.confidence == null)
            throw new IllegalArgumentException();
        // The result is the sum of the byte counts reported by the speed and confidence writers.
        int written = 0;
        written += this.speed.writeData(out);
        written += this.confidence.writeData(out);
        return written;
    }

}
