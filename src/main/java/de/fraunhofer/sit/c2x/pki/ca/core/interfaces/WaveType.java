package de.fraunhofer.sit.c2x.pki.ca.core.interfaces;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Anything that writes itself in the wire format.
 */
public interface WaveType {

    /**
     * @return the number of bytes written
     */
    int writeData(DataOutputStream out) throws IOException;
}
