package v.r.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import r.e.e.a0;
import r.e.e.k_2;

import v.e;
import v.o;

/**
 * A converter factory which uses Gson to convert request and response bodies to and from JSON.
 */
public final class a extends e.a {
    public final k_2 a;

    public a(k_2 gson) {
        // Fails at construction, so a null instance never reaches the converters created below.
        Objects.requireNonNull(gson, "gson == null");
        this.a = gson;
    }

    @Override
    public e<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, o retrofit) {
        // The adapter is resolved once here and kept by the returned converter for every body it
        // writes.
        a0<?> adapter = a.d(new r.e.e.e0.a<>(type));
        return new b<>(a, adapter);
    }

    @Override
    public e<ResponseBody, ?> b(Type type, Annotation[] annotations, o retrofit) {
        a0<?> adapter = a.d(new r.e.e.e0.a<>(type));
        return new c<>(a, adapter);
    }
}
