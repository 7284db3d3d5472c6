// Stand-in for the MPAndroidChart charting library (not served by the registries here): a pie chart
// View that keeps its data and draws each entry as a solid slice, with a hole and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private int holeColor = Color.WHITE, centerTextColor = Color.BLACK, entryLabelColor = Color.WHITE;
    private float centerTextSize = 12f, entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setTransparentCircleRadius(float percent) {
        // the plain drawing has no see-through ring around the hole
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * Only redraws and ignores both the duration and the easing, whereas MPAndroidChart's animateY
     * plays the slices in with that easing over durationMillis.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        if (data != null) {
            PieDataSet set = data.getDataSet();
            float total = 0;
            for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
            float angle = 270;
            for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = 360 * Math.abs(entry.getValue()) / total;
                RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                paint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, paint);
                double mid = Math.toRadians(angle + sweep / 2);
                float lx = cx + (float) Math.cos(mid) * r * 0.75f, ly = cy + (float) Math.sin(mid) * r * 0.75f;
                String value = usePercentValues ? format(100 * entry.getValue() / total) + " %" : format(entry.getValue());
                if (sweep > 0) {
                    text(canvas, entry.getLabel(), lx, ly, entryLabelColor, entryLabelTextSize);
                    text(canvas, value, lx, ly + dp(data.getValueTextSize()), data.getValueTextColor(), data.getValueTextSize());
                }
                angle += sweep;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
        String[] lines = centerText.toString().split("\n");
        for (int i = 0; i < lines.length; i++) {
            text(canvas, lines[i], cx, cy + dp(centerTextSize) * (i + 0.5f - lines.length / 2f) + dp(centerTextSize) / 3, centerTextColor, centerTextSize);
        }
    }
}
