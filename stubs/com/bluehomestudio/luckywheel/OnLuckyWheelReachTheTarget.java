package com.bluehomestudio.luckywheel;

/**
 * Stand-in for the luckywheel library's listener, which no registry here serves: called once a
 * turn of LuckyWheel has ended.
 */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
