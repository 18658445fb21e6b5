// retrofit2.Converter under the obfuscated name the first commit's Java implements: a(value) is
// convert(value). Its nested a is retrofit2.Converter.Factory.
package v;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface e<F, T> extends Converter<F, T> {
    T a(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    /**
     * retrofit2.Converter.Factory: a is requestBodyConverter and b responseBodyConverter, given the
     * Retrofit as a v.o.
     */
    abstract class a extends Converter.Factory {
        public e<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, o retrofit) {
            return null;
        }

        public e<ResponseBody, ?> b(Type type, Annotation[] annotations, o retrofit) {
            return null;
        }

        @Override
        public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return a(type, parameterAnnotations, methodAnnotations, new o(retrofit));
        }

        @Override
        public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return b(type, annotations, new o(retrofit));
        }
    }
}
