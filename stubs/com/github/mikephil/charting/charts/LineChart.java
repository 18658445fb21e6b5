// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): a view that keeps
// its data and settings and draws each data set as a plain polyline scaled into the view. No axes,
// legend, values, touch or marker drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private IMarker marker;
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, whereas MPAndroidChart draws its no-data text.
        if (data == null || data.getDataSets() == null) {
            return;
        }
        // The bounds of all entries of all sets, so the lines share one scale.
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Lines span the padded view exactly from the entry bounds; axis limits, the axes' default
        // extra top and bottom space and the library's room for axes and legend are not applied.
        float rangeX = maxX > minX ? maxX - minX : 1f;
        float rangeY = maxY > minY ? maxY - minY : 1f;
        linePaint.setStyle(Paint.Style.STROKE);
        // Every set is drawn, hidden ones too, as straight segments; the library skips sets that
        // are not visible.
        for (ILineDataSet set : data.getDataSets()) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - minX) / rangeX * width;
                float py = top + height - (e.getY() - minY) / rangeY * height;
                if (i > 0) {
                    canvas.drawLine(prevX, prevY, px, py, linePaint);
                }
                prevX = px;
                prevY = py;
            }
        }
    }
}
