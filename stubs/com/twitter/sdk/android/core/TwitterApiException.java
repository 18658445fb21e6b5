// Stand-in for Twitter Kit's TwitterApiException: an API answer with a non-2xx status, carrying
// the status, the first error of the body {"errors":[{"code":..,"message":..}]} and the response.
// Also r.h.a.a.a.n_2, the name the app's Java calls it by (status p, code a(), message b()).
package com.twitter.sdk.android.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Response;

/**
 * Has no getTwitterRateLimit, which Twitter Kit's exception offers from the rate-limit headers of
 * the response.
 */
public class TwitterApiException extends r.h.a.a.a.n_2 {
    private final Response response;
    private final int errorCode;
    private final String errorMessage;

    public TwitterApiException(Response response) {
        super("HTTP request failed, Status: " + response.code(), response);
        this.response = response;
        int code = 0;
        String message = null;
        try {
            JsonObject error = firstError(response.errorBody());
            if (error != null) {
                code = error.has("code") ? error.get("code").getAsInt() : 0;
                message = error.has("message") ? error.get("message").getAsString() : null;
            }
        } catch (RuntimeException | java.io.IOException e) {
            // a body that is not Twitter's error JSON leaves code 0 and no message
        }
        this.errorCode = code;
        this.errorMessage = message;
    }

    // Reads a copy of the buffered body, so callers can still read the error body themselves.
    private static JsonObject firstError(ResponseBody body) throws java.io.IOException {
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        String text = source.buffer().clone().readUtf8();
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("errors")) {
            return null;
        }
        JsonArray errors = root.getAsJsonObject().getAsJsonArray("errors");
        return errors.size() > 0 ? errors.get(0).getAsJsonObject() : null;
    }

    public int getStatusCode() {
        return response.code();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int a() {
        return getErrorCode();
    }

    @Override
    public String b() {
        return getErrorMessage();
    }

    @Override
    public Response getResponse() {
        return response;
    }
}
