// Stand-in for Twitter Kit's internal TwitterApi: the API's base URL.
package com.twitter.sdk.android.core.internal;

public class TwitterApi {
    public static final String BASE_HOST = "api.twitter.com";
    public static final String BASE_HOST_URL = "https://" + BASE_HOST;
}
