package de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces;

/**
 * A polygonal region, as the region validator sees it.
 */
public interface PolygonalRegion {

    TwoDLocation[] getPolygonalRegion();
}
