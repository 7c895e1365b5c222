package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/**
 * Stand-in for the luckywheel library's slice, which no registry here serves: its colour, picture
 * and label.
 */
public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
