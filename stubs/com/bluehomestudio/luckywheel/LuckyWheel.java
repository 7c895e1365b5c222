package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the luckywheel library's wheel, which no registry here serves: a View drawing one
 * slice per WheelItem, the first clockwise from the top, that turns so a chosen item stops at the
 * top, under the pointer.
 */
public class LuckyWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget reachTheTarget;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items = wheelItems;
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget reachTheTarget) {
        this.reachTheTarget = reachTheTarget;
    }

    /**
     * Turns five times and on until item number (counted from 1) is at the top, then calls the
     * listener.
     */
    public void rotateWheelTo(int number) {
        float slice = 360f / items.size();
        setRotation(getRotation() % 360);
        animate().rotation(5 * 360 - (number - 0.5f) * slice)
                .setDuration(4000)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (reachTheTarget != null) {
                            reachTheTarget.onReachTarget();
                        }
                    }
                });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float slice = 360f / items.size();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 8f);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float start = -90 + i * slice;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, slice, true, paint);
            double middle = Math.toRadians(start + slice / 2);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            if (item.bitmap != null) {
                canvas.drawBitmap(item.bitmap, cx + cos * radius * 0.75f - item.bitmap.getWidth() / 2f,
                        cy + sin * radius * 0.75f - item.bitmap.getHeight() / 2f, null);
            }
            paint.setColor(Color.WHITE);
            canvas.drawText(item.text, cx + cos * radius * 0.45f, cy + sin * radius * 0.45f, paint);
        }
    }
}
