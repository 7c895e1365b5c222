package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib SpeedView, which no registry here serves: draws as Gauge does.
 */
public class SpeedView extends Gauge {

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
