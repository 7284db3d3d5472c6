// Stand-in for the MPAndroidChart charting library (not served by the registries here):
// what a bar chart shows: its data set.
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet dataSet;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSet;
    }
}
