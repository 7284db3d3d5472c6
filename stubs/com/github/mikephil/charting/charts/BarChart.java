// Stand-in for the MPAndroidChart charting library (not served by the registries here): a bar chart
// View that keeps its data and draws each entry as a solid bar from the zero line, values above the
// bars and the x-axis labels below them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private int maxVisibleValueCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Only redraws and ignores durationMillis, whereas MPAndroidChart's animateX plays the bars in
     * over that many milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        BarDataSet set = data.getDataSetByIndex(0);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (set.getEntryCount() == 0) return;
        float left = minX - 0.5f, span = maxX - minX + 1, w = getWidth();
        float top = dp(set.getValueTextSize() + 4), bottom = getHeight() - (xAxis.isDrawLabelsEnabled() ? dp(16) : 0);
        float range = maxY - minY == 0 ? 1 : maxY - minY, zero = top + (bottom - top) * maxY / range;
        float barWidth = 0.85f * w / span;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float x = (e.getX() - left) / span * w, y = zero - (bottom - top) * e.getY() / range;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(x - barWidth / 2, Math.min(y, zero), x + barWidth / 2, Math.max(y, zero), paint);
            if (set.getEntryCount() <= maxVisibleValueCount) {
                text(canvas, format(e.getY()), x, Math.min(y, zero) - dp(2), set.getValueTextColor(), set.getValueTextSize());
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, zero, w, zero, paint);
        for (int x = (int) Math.ceil(left); xAxis.isDrawLabelsEnabled() && x <= maxX; x++) {
            String label = xAxis.getValueFormatter() == null ? format(x) : xAxis.getValueFormatter().getFormattedValue(x);
            text(canvas, label, (x - left) / span * w, getHeight() - dp(4), Color.BLACK, 10f);
        }
    }
}
