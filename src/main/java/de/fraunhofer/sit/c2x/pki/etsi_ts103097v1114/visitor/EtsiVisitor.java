/*
 * Declares one visit overload for each element class of the impl package, with a result type
 * chosen by each visitor. Every element's accept calls visit(this), so the compiler picks the
 * overload for that element's own class; WireFormatTest checks this through a proxy. A new element
 * class needs its own overload here, and every implementation must then supply it.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor;

import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.Certificate;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.EccPoint;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.HashedId8;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.Opaque;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.Payload;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.PolygonalRegion;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.PublicKey;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.RectangularRegion;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.SInt32;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.Signature;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.SignerInfo;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.SpeedWithConfidence;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.SubjectInfo;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.TwoDLocation;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl.UInt8;

/**
 * Visits the elements of the wire format, one method for each element class.
 */
public interface EtsiVisitor<T> {

    T visit(Certificate certificate);

    T visit(EccPoint eccPoint);

    T visit(HashedId8 hashedId8);

    T visit(Opaque opaque);

    T visit(Payload payload);

    /**
     * PolygonalRegion, RectangularRegion and TwoDLocation here are the impl classes, not the
     * validator interfaces of the same names.
     */
    T visit(PolygonalRegion polygonalRegion);

    T visit(PublicKey publicKey);

    T visit(RectangularRegion rectangularRegion);

    T visit(SInt32 sInt32);

    T visit(Signature signature);

    T visit(SignerInfo signerInfo);

    T visit(SpeedWithConfidence speedWithConfidence);

    T visit(SubjectInfo subjectInfo);

    T visit(TwoDLocation twoDLocation);

    T visit(UInt8 uInt8);
}
