package app.anim.interpolator;

import android.view.animation.Interpolator;

public class OvershootEase implements Interpolator {

    private float tension;

    public OvershootEase(float tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float input) {
        // Zero tension falls back to 1.70158 and overwrites the field for later calls.
        if (tension == 0) {
            tension = 1.70158f;
        }
        float f = input -1.0f;
        return f * f * ((tension + 1) * f + tension) + 1.0f;
    }
}
