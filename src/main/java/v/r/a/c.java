/*
 * Deserializes a Retrofit response body into T by reading its character stream through a Gson
 * JsonReader with the stored TypeAdapter.
 */
package v.r.a;

import java.io.IOException;
import java.io.Reader;
import java.util.Objects;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import retrofit2.Converter;

public final class c<T> implements Converter<ResponseBody, T> {
    public final Gson a;
    public final TypeAdapter<T> b;

    public c(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Gson gson = a;
        Reader reader = value.charStream();
        Objects.requireNonNull(gson);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return b.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
