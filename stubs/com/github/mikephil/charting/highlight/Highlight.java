package com.github.mikephil.charting.highlight;

/**
 * Stand-in for the MPAndroidChart library, which no registry here serves: a selected point; this stand-in selects none.
 */
public class Highlight {
}
