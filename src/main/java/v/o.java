// retrofit2.Retrofit (final) under the obfuscated name the app's Java calls: b(service) is
// create(service). Its nested b is Retrofit.Builder.
package v;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class o {
    private final Retrofit retrofit;

    public o(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * retrofit2.Retrofit.Builder (final): c(client), a(baseUrl), d the converter factories, b()
     * build. Each Retrofit it builds hands out v.b calls as well.
     */
    public static final class b {
        public final List<Converter.Factory> d = new ArrayList<>();
        private OkHttpClient client;
        private String baseUrl;

        public b c(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public o b() {
            Retrofit.Builder builder = new Retrofit.Builder();
            if (client != null) {
                builder.client(client);
            }
            if (baseUrl != null) {
                builder.baseUrl(baseUrl);
            }
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            builder.addCallAdapterFactory(new v.b.Factory());
            return new o(builder.build());
        }
    }
}
