package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library, which no registry here serves: the chart's description, not drawn.
 */
public class Description extends ComponentBase {
}
