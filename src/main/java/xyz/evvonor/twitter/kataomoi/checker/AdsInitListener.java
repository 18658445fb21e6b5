/*
 * Singleton implementation of c that KataomoiApplication hands to its ads setup; when called, it
 * logs at debug level whatever the argument's a() returns.
 */
package xyz.evvonor.twitter.kataomoi.checker;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import r.e.b.b.a.y.b;
import r.e.b.b.a.y.c;

public final class AdsInitListener implements c {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void a(b it) {
        // A null argument throws here before anything is logged.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Log.d("hoge", "onInitializationComplete = " + it.a());
    }
}
