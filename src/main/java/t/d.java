// okio.Buffer (final) under the obfuscated name the first commit's Java makes: U() is
// readByteString(); t.c writes into it.
package t;

import okio.Buffer;
import okio.ByteString;

public final class d {
    final Buffer buffer = new Buffer();

    public ByteString U() {
        return buffer.readByteString();
    }
}
