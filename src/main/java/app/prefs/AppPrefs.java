/*
 * Reads app settings from the private shared preferences file "Dialog" through the Companion
 * object, each getter returning the stored value or its own default. Every getter reads the static
 * appContext, which must be assigned before the first call; while it is null the getter throws
 * UninitializedPropertyAccessException. Nothing here writes the preferences.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xyz.evvonor.twitter.kataomoi.checker.R;

public final class AppPrefs {
    public static final Prefs Companion = new Prefs(null);
    /**
     * Public and never assigned in this class; it must be set from outside before any getter runs.
     */
    public static Context appContext;

    public static final class Prefs {
        public Prefs(DefaultConstructorMarker marker) {}

        public final boolean isExcludeAuthUser() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                // The call above always throws, so this line never runs; it only closes the
                // branch.
                throw null;
            }
            // Mode 0 is Context.MODE_PRIVATE, the same mode the next getter names; a missing key
            // gives false.
            return context.getSharedPreferences("Dialog", 0).getBoolean("isExcludeAuthUser", false);
        }

        /**
         * The description display setting, stored apart from isExcludeAuthUser. It is true when
         * the key is absent.
         */
        public final boolean isExcludeAuthUserDefault() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            return context.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("isShowDescription", true);
        }

        public final boolean isFavorite() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            return context.getSharedPreferences("Dialog", 0).getBoolean("Favorite", false);
        }

        public final boolean isReportNotification() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Report notifications and full-screen ads both default to on when their keys are
            // absent.
            return context.getSharedPreferences("Dialog", 0).getBoolean("isReportNotification", true);
        }

        public final boolean isShowFullScreenAds() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            return context.getSharedPreferences("Dialog", 0).getBoolean("isShowFullScreenAds", true);
        }

        public final int getStartCount() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Returns 0 when AppStartCount has not been stored.
            return context.getSharedPreferences("Dialog", 0).getInt("AppStartCount", 0);
        }

        public final int getAppTheme() {
            Context context = AppPrefs.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Falls back to the R.style.MyCustomTheme_Default resource id when no theme is stored.
            return context.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default);
        }
    }
}
