package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library, which no registry here serves: the base of the chart's parts.
 * Their text and colours are not drawn, so these setters do nothing.
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }
}
