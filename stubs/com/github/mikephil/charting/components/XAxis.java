package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library, which no registry here serves: the x axis, not drawn.
 */
public class XAxis extends AxisBase {

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
