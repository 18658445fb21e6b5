// okio.Buffer's output stream (Buffer.outputStream()) under the obfuscated name the first commit's
// Java makes around a t.d.
package t;

import java.io.IOException;
import java.io.OutputStream;

public final class c extends OutputStream {
    private final OutputStream out;

    public c(d buffer) {
        this.out = buffer.buffer.outputStream();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) throws IOException {
        out.write(data, offset, byteCount);
    }
}
