// Stand-in for the MPAndroidChart charting library (not served by the registries here):
// the entries of one data set with their label and colours (used in turn, entry by entry).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

public abstract class DataSet<T> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = ColorTemplate.createColors(new int[]{Color.rgb(140, 234, 255)});

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = ColorTemplate.createColors(colors);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }
}
