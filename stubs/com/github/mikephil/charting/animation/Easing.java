// Stand-in for the MPAndroidChart charting library (not served by the registries here): the easing
// curves handed to a chart's animate call. The stand-in charts draw at once and play no animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseOutCubic = input -> 1 - (1 - input) * (1 - input) * (1 - input);
}
