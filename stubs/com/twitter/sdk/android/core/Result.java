// Stand-in for Twitter Kit's Result: the parsed body of a successful call and its response. Also
// r.h.a.a.a.i, the name the app's Java calls it by (data as field a).
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> extends r.h.a.a.a.i<T> {
    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        super(data);
        this.data = data;
        this.response = response;
    }
}
