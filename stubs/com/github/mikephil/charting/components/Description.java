// Stand-in for the MPAndroidChart charting library (not served by the registries here):
// the chart's description label; only whether it is on is kept (the stand-in draws no text for it).
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
