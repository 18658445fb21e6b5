// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): the
// enabled flag and text color shared by the legend and the axes, kept in the fields the
// app reads and writes by their short names (a: mEnabled, e: mTextColor).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.a = enabled;
    }

    public boolean isEnabled() {
        return a;
    }

    public void setTextColor(int color) {
        this.e = color;
    }

    public int getTextColor() {
        return e;
    }
}
