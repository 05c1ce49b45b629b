// Stand-in for android-wheel (com.kankan.wheel.widget), which no registry here serves.
// Told when the wheel's current item changes.
package com.kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
