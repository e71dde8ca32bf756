package de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114;

import de.fraunhofer.sit.c2x.pki.ca.core.interfaces.WaveType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HexFormat;

/**
 * Usage: Example &lt;ClassName&gt; &lt;hex&gt;. Decodes the hex with the DataInputStream constructor of
 * the named class of the impl package, writes it back with writeData, and prints the bytes written
 * as hex, then the count that writeData returned.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(HexFormat.of().parseHex(args[1])));
        WaveType element = (WaveType) Class.forName("de.fraunhofer.sit.c2x.pki.etsi_ts103097v1114.impl." + args[0])
                .getConstructor(DataInputStream.class).newInstance(in);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int written = element.writeData(new DataOutputStream(bytes));
        System.out.println(HexFormat.of().formatHex(bytes.toByteArray()));
        System.out.println(written);
    }
}
