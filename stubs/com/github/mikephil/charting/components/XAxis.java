// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components): the x axis with
// its position and first/last label clipping switch, kept in the fields the app writes by
// their short names (C: mAvoidFirstLastClipping; D: mPosition as its ordinal + 1).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public boolean C;
    public int D = XAxisPosition.TOP.ordinal() + 1;

    public void setPosition(XAxisPosition position) {
        this.D = position.ordinal() + 1;
    }

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[D - 1];
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        this.C = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return C;
    }
}
