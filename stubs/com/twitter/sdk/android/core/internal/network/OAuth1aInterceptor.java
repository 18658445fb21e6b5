// Stand-in for Twitter Kit's OAuth1aInterceptor: adds an OAuth Authorization header carrying the
// consumer key and the session's token (no signature), and sends requests for
// https://api.twitter.com to the Twitter API replacement named by the system property
// "twitter.api.url" when it is set.
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.internal.TwitterApi;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OAuth1aInterceptor implements Interceptor {
    public static final String API_URL_PROPERTY = "twitter.api.url";

    final Session session;
    final TwitterAuthConfig authConfig;

    public OAuth1aInterceptor(Session session, TwitterAuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .header("Authorization", authorizationHeader())
                .url(target(request.url()));
        return chain.proceed(builder.build());
    }

    static HttpUrl target(HttpUrl url) {
        String apiUrl = System.getProperty(API_URL_PROPERTY);
        if (apiUrl == null || apiUrl.isEmpty() || !TwitterApi.BASE_HOST.equals(url.host())) {
            return url;
        }
        String base = apiUrl.endsWith("/") ? apiUrl.substring(0, apiUrl.length() - 1) : apiUrl;
        String query = url.encodedQuery();
        return HttpUrl.get(base + url.encodedPath() + (query == null ? "" : "?" + query));
    }

    /**
     * Carries no nonce, timestamp, signature method or signature, which Twitter Kit's header
     * includes, signed with the consumer and token secrets.
     */
    String authorizationHeader() {
        String consumerKey = authConfig == null ? "" : authConfig.getConsumerKey();
        String token = session == null || session.getAuthToken() == null ? "" : session.getAuthToken().token;
        return "OAuth oauth_consumer_key=\"" + encode(consumerKey) + "\", oauth_token=\"" + encode(token)
                + "\", oauth_version=\"1.0\"";
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
