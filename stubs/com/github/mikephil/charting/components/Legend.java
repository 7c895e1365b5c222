package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library, which no registry here serves: the chart's legend, not drawn.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
    }
}
