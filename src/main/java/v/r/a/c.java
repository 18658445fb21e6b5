package v.r.a;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

import okhttp3.ResponseBody;

import r.e.e.a0;
import r.e.e.k_2;

import v.e;

public final class c<T> implements e<ResponseBody, T> {
    public final k_2 a;
    public final a0<T> b;

    public c(k_2 gson, a0<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public T a(ResponseBody value) throws IOException {
        k_2 gson = a;
        // The charset comes from the response content type, defaulting to UTF-8.
        Reader reader = value.charStream();
        Objects.requireNonNull(gson);
        r.e.e.f0.a jsonReader = new r.e.e.f0.a(reader);
        jsonReader.q = gson.l_2;
        try {
            return b.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
