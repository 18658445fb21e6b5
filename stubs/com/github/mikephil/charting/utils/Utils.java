// MPAndroidChart's Utils: convertDpToPixel.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init here; MPAndroidChart returns dp unconverted until init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
