/*
 * Round-trips sample hex through the element constructors and writeData, checking both the bytes
 * and the count that writeData returns. It also checks the inputs that must make construction or
 * writing fail, and that each element's accept reaches the visitor overload for its own class.
 */
package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl;

import de.fraunhofer.sit.c2x.pki.ca.core.interfaces.WaveType;
import de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.visitor.EtsiVisitor;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HexFormat;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WireFormatTest {

    /**
     * X and Y are 32-byte coordinates, matching the field size of 32 used for the P-256 points.
     */
    static final String X = "11".repeat(32);
    static final String Y = "33".repeat(32);
    /** The sample certificate of FORMAT.md: version 2, SELF, ROOT_CA "abc", ECDSA signature. */
    static final String CERT = "0200040361626300000000" + X + "22".repeat(32);
    /**
     * DIGEST is eight bytes, the length that HashedId8 reads.
     */
    static final String DIGEST = "0102030405060708";

    static DataInputStream in(String hex) {
        return new DataInputStream(new ByteArrayInputStream(HexFormat.of().parseHex(hex)));
    }

    /** Writes the element and checks that writeData counts the bytes it wrote. */
    static String write(WaveType element) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The return value of writeData must equal the bytes actually written, so a miscounted
        // length prefix or field fails every round trip.
        assertEquals(element.writeData(new DataOutputStream(bytes)), bytes.size());
        return HexFormat.of().formatHex(bytes.toByteArray());
    }

    @Test
    void payload() throws IOException {
        assertEquals("0103616263", write(new Payload(in("0103616263"))));
        // A type byte of 3 is expected to write back alone, without the trailing ff.
        assertEquals("03", write(new Payload(in("03ff"))));
        Payload payload = new Payload(in("0100"));
        // Writing must refuse a null data part and, after that, a null type, both with
        // IllegalArgumentException.
        payload.setData(null);
        assertThrows(IllegalArgumentException.class, () -> write(payload));
        payload.setType(null);
        assertThrows(IllegalArgumentException.class, () -> write(payload));
    }

    @Test
    void speedWithConfidence() throws IOException {
        SpeedWithConfidence speed = new SpeedWithConfidence(in("0000001005"));
        assertEquals(16, speed.getSpeed().getValue());
        assertEquals("0000001005", write(speed));
        assertThrows(IllegalArgumentException.class, () -> write(new SpeedWithConfidence()));
    }

    @Test
    void rectangularRegion() throws IOException {
        // Four SInt32 values, 1, 2, 3 and 4: the upper-left latitude and longitude, then the
        // lower-right ones. The validator view must return the same points.
        RectangularRegion region = new RectangularRegion(in("00000001000000020000000300000004"));
        assertEquals("00000001000000020000000300000004", write(region));
        de.fraunhofer.sit.c2x.pki.ca.validator.region.interfaces.RectangularRegion view = region;
        assertEquals(1, ((TwoDLocation) view.getUpperLeft()).getLatitude().getValue());
        assertEquals(3, ((TwoDLocation) view.getLowerRight()).getLatitude().getValue());
    }

    @Test
    void polygonalRegion() throws IOException {
        // The length 0x18 = 24 bytes holds three eight-byte points.
        String three = "18" + "0000000100000002".repeat(3);
        assertEquals(three, write(new PolygonalRegion(in(three))));
        TwoDLocation point = new TwoDLocation(new SInt32(1), new SInt32(2));
        // Building from an array rejects two identical points and an array of 13 entries. Two
        // points read from the stream (0x10 = 16 bytes) can be built but fail when written.
        assertThrows(IllegalArgumentException.class, () -> new PolygonalRegion(new TwoDLocation[]{point, point}));
        assertThrows(IllegalArgumentException.class, () -> new PolygonalRegion(new TwoDLocation[13]));
        PolygonalRegion two = new PolygonalRegion(in("10" + "0000000100000002".repeat(2)));
        assertThrows(IllegalArgumentException.class, () -> write(two));
    }

    @Test
    void publicKey() throws IOException {
        // Algorithm 00 with an UNCOMPRESSED point (04) carries both X and Y.
        assertEquals("0004" + X + Y, write(new PublicKey(in("0004" + X + Y))));
        // Algorithm 01 adds a symmetric algorithm byte 00 (AES_128_CCM) before a
        // COMPRESSED_LSB_Y_0 point (02) that carries X only.
        PublicKey ecies = new PublicKey(in("010002" + X));
        assertEquals(SymmetricAlgorithmImpl.SymmAlgorithm.AES_128_CCM, ecies.getSupportedSymmAlg());
        assertEquals("010002" + X, write(ecies));
        // The algorithm byte 07 names none, so the rest is kept as a three-byte opaque key.
        PublicKey other = new PublicKey(in("0703aabbcc"));
        assertNull(other.getAlgorithm());
        assertEquals("aabbcc", HexFormat.of().formatHex(other.getOtherKey().getData()));
        // Constructors given a null point must throw IOException.
        assertThrows(IOException.class, () -> new PublicKey(PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECIES_NISTP256, null));
        assertThrows(IOException.class, () -> new PublicKey(PublicKeyAlgorithmImpl.PublicKeyAlgorithm.ECDSA_NISTP256_WITH_SHA256,
                null, SymmetricAlgorithmImpl.SymmAlgorithm.AES_128_CCM));
    }

    @Test
    void signerInfo() throws IOException {
        // SELF has no body, kind 01 carries DIGEST, CERTIFICATE carries CERT, and kind 04 carries
        // a byte 01 before DIGEST.
        for (String hex : List.of("00", "01" + DIGEST, "02" + CERT, "0401" + DIGEST)) {
            assertEquals(hex, write(new SignerInfo(in(hex))));
        }
        // Kind 03 frames the chain with the two-byte length 0x80 0x96. readLength counts one
        // following byte and keeps 0x80 & 0x3F = 0, giving 150, which is two 75-byte certificates.
        SignerInfo chain = new SignerInfo(in("038096" + CERT + CERT));
        assertEquals(2, chain.getCertificates().length);
        assertEquals("038096" + CERT + CERT, write(chain));
        // Kind 09 names no type; its body, a two-byte vector, is returned by getId.
        assertEquals("abcd", HexFormat.of().formatHex(new SignerInfo(in("0902abcd")).getId().getData()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void acceptVisitsTheElementsOwnClass() throws IOException {
        // The proxy answers every visit with that overload's parameter type, so accept must return
        // exactly the element's runtime class.
        EtsiVisitor<Class<?>> visitor = (EtsiVisitor<Class<?>>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EtsiVisitor.class}, (proxy, method, args) -> method.getParameterTypes()[0]);
        Payload payload = new Payload(in("0100"));
        SpeedWithConfidence speed = new SpeedWithConfidence(in("0000001005"));
        RectangularRegion region = new RectangularRegion(in("00000001000000020000000300000004"));
        PublicKey key = new PublicKey(in("0000" + X));
        SignerInfo signer = new SignerInfo(in("02" + CERT));
        for (WaveElement element : List.of(payload, payload.getData(), speed, speed.getSpeed(), speed.getConfidence(),
                region, region.getNorthwest(), new PolygonalRegion(in("18" + "00".repeat(24))), key, key.getPublicKey(),
                signer, signer.getCertificate(), new SignerInfo(in("01" + DIGEST)).getDigest(),
                new SubjectInfo(in("0400")), new Signature(in("0100")))) {
            assertEquals(element.getClass(), element.accept(visitor));
        }
    }
}
