package v.r.a;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import r.e.e.a0;
import r.e.e.k_2;

import t.d;

import v.e;

public final class b<T> implements e<T, RequestBody> {
    public static final MediaType a = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");

    public final k_2 c;
    public final a0<T> d;

    public b(k_2 gson, a0<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    @Override
    public RequestBody a(T value) throws IOException {
        d buffer = new d();
        // Encodes as UTF-8 so the bytes match the charset declared in the media type above.
        OutputStreamWriter writer = new OutputStreamWriter(new t.c(buffer), b);
        r.e.e.f0.c jsonWriter = c.f(writer);
        d.write(jsonWriter, value);
        // Must run before the buffer is read, since OutputStreamWriter holds encoded bytes until
        // flushed or closed.
        jsonWriter.close();
        return RequestBody.create(a, buffer.U());
    }
}
