/*
 * Supplies Retrofit with Gson-backed converters. For each requested Java type it looks up a Gson
 * TypeAdapter and pairs it with the factory's Gson instance. The pair goes into a b for request
 * bodies or a c for response bodies, so both directions share one Gson configuration.
 */
package v.r.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A converter factory which uses Gson to convert request and response bodies to and from JSON.
 */
public final class a extends Converter.Factory {
    public final Gson a;

    public a(Gson gson) {
        // A null Gson fails here with a NullPointerException, at construction rather than at the
        // first conversion.
        Objects.requireNonNull(gson, "gson == null");
        this.a = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get keeps generic type arguments, so a type such as a parameterized list gets
        // an adapter for its element type too.
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new b<>(a, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new c<>(a, adapter);
    }
}
