package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib PointerSpeedometer, which no registry here serves: draws as Gauge does.
 */
public class PointerSpeedometer extends Gauge {

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
