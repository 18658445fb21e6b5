/*
 * Fills and places the chart's popup. The chart calls refreshContent with the highlighted entry,
 * then positions the view relative to the point by getOffset.
 */
package app.checker.core.common.base.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import xyz.evvonor.twitter.kataomoi.checker.R;

/**
 * The history chart's marker: the highlighted point's date (the entry's data) and count, centred
 * above the point.
 */
public class HistoryMarkerView extends MarkerView {
    private final TextView markerTextView;

    public HistoryMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.markerTextView = findViewById(R.id.markerTextView);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The count is cast to int, which drops any fraction: a y of 12.9 shows as 12.
        this.markerTextView.setText(getContext().getString(R.string.history_marker, e.getData(), (int) e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 200 by 80 view gets offset (-100, -80), so its middle sits over the point and its
        // bottom edge on it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
