package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.ca.core.interfaces.WaveType;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;

/**
 * Base of every element of the wire format.
 */
public abstract class WaveElement implements WaveType {

    public abstract <T> T accept(EtsiVisitor<T> visitor);

    /**
     * @return the element's id, or null where its type has none
     */
    public Opaque getId() {
        return null;
    }
}
