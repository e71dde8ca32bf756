package de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces;

/**
 * A point of a region, as the region validator sees it.
 */
public interface TwoDLocation {
}
