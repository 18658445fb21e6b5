// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): the grid line
// and label switches shared by both axes, kept in the fields the app writes by their
// short names (q: mDrawGridLines, s: mDrawLabels).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public boolean q = true;
    public boolean s = true;

    public void setDrawGridLines(boolean enabled) {
        this.q = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return q;
    }

    public void setDrawLabels(boolean enabled) {
        this.s = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return s;
    }
}
