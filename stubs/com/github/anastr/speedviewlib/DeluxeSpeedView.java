package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib DeluxeSpeedView, which no registry here serves: draws as Gauge does.
 */
public class DeluxeSpeedView extends Gauge {

    public DeluxeSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
