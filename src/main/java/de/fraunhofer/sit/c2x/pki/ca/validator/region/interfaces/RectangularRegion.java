package de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces;

/**
 * A rectangular region, as the region validator sees it.
 */
public interface RectangularRegion {

    TwoDLocation getUpperLeft();

    TwoDLocation getLowerRight();
}
