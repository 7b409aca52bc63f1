// Replacement for the protobuf reader; reading is handed on to protobuf-java's CodedInputStream.
package C0;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class a_2 {
    public final CodedInputStream a;

    public a_2(byte[] bytes) {
        this.a = CodedInputStream.newInstance(bytes);
    }

    /** Refuses a field whose wire type is not the expected one. */
    public static void a(int field, int expectedWireType, int wireType) throws IOException {
        if (wireType != expectedWireType) {
            throw new IOException("Field " + field + " has wire type " + wireType + ", expected " + expectedWireType);
        }
    }

    public byte[] c() throws IOException {
        return a.readByteArray();
    }

    /** A reader over the next length-delimited field. */
    public a_2 d() throws IOException {
        return new a_2(a.readByteArray());
    }

    public String e() throws IOException {
        return a.readString();
    }

    /** The next tag, or 0 at the end. */
    public int f() throws IOException {
        return a.readTag();
    }

    public long g() throws IOException {
        return a.readRawVarint64();
    }

    /** Skips the field just read. */
    public void h(int wireType) throws IOException {
        a.skipField(1 << 3 | wireType);
    }
}
