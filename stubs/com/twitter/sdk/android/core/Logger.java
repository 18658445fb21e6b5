// Stand-in for Twitter Kit's Logger: where the stand-in writes its log lines.
package com.twitter.sdk.android.core;

public interface Logger {
    void log(int priority, String tag, String message);
}
