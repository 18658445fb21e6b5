/*
 * Serializes a value into a JSON request body. The TypeAdapter writes through a Gson JsonWriter
 * and a UTF-8 OutputStreamWriter into an in-memory okio Buffer. The finished bytes become a
 * RequestBody tagged with the JSON media type.
 */
package v.r.a;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

import retrofit2.Converter;

public final class b<T> implements Converter<T, RequestBody> {
    public static final MediaType a = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");

    public final Gson c;
    public final TypeAdapter<T> d;

    public b(Gson gson, TypeAdapter<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes with the same UTF-8 charset that the media type in field a declares.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), b);
        JsonWriter jsonWriter = c.newJsonWriter(writer);
        d.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter; reading the
        // buffer before this could miss characters still held in the writer.
        jsonWriter.close();
        return RequestBody.create(a, buffer.readByteString());
    }
}
