package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib ProgressiveGauge, which no registry here serves: draws as Gauge does.
 */
public class ProgressiveGauge extends Gauge {

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
