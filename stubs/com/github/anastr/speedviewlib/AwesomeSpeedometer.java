package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the speedviewlib AwesomeSpeedometer, which no registry here serves: draws as Gauge does.
 */
public class AwesomeSpeedometer extends Gauge {

    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
