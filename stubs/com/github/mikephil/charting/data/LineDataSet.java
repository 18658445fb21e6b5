// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): a labelled list of
// entries with its line settings. LineChart draws it with its first color and its line width; the
// other settings are kept only. They live in the fields that HistoryActivity writes: a_4 colors,
// b value text colors, e_3 highlight enabled, j draw values, A mode (ordinal + 1), B circle colors.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    public List<Integer> a_4 = new ArrayList<Integer>();
    public List<Integer> b = new ArrayList<Integer>();
    public boolean e_3 = true;
    public boolean j = true;
    private float mValueTextSize = 17f;
    /**
     * This stub has no circle colors by default, since B stays null until setCircleColor;
     * MPAndroidChart's LineDataSet starts its circle colors with the same default color as its
     * line.
     */
    private float mLineWidth = 2.5f;
    public int A = Mode.LINEAR.ordinal() + 1;
    public List<Integer> B;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
        a_4.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        if (a_4 == null) {
            a_4 = new ArrayList<Integer>();
        }
        a_4.clear();
        a_4.add(color);
    }

    @Override
    public int getColor() {
        return a_4.get(0);
    }

    /** Width in dp, kept in pixels. */
    public void setLineWidth(float width) {
        // No clamping here; MPAndroidChart limits the width to 0 to 10 dp before converting.
        this.mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setMode(Mode mode) {
        this.A = mode.ordinal() + 1;
    }

    public void setValueTextColor(int color) {
        b.clear();
        b.add(color);
    }

    /** Size in dp, kept in pixels. */
    public void setValueTextSize(float size) {
        this.mValueTextSize = Utils.convertDpToPixel(size);
    }

    public void setDrawValues(boolean enabled) {
        this.j = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.e_3 = enabled;
    }

    public void setCircleColor(int color) {
        if (B == null) {
            B = new ArrayList<Integer>();
        }
        B.clear();
        B.add(color);
    }
}
