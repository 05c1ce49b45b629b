/*
 * Collects a gesture as the 1-based indices of the tapped grid points, in tap order, each point
 * counted at most once. The done button compares the MD5 of that string with the digest stored
 * under KEY_GESTURE_DIGEST and logs in through the presenter on a match. A gesture shorter than
 * four points fails without being compared. Each failure clears the grid and counts down; at
 * MAX_TRIES failures the flag stored under "login_gestrue_password" is set to false and the
 * password verification takes over.
 */
package cn.telvobex.feep.auth.views.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.govparks.parksonline.R;

/**
 * Logs in with the gesture password: the points of a 3 x 3 grid touched in order. The gesture
 * kept with the password ("login_gesture_digest", its digest) logs in again; five wrong gestures
 * go back to the password login.
 */
public class GestureLoginActivity extends BaseThreeLoginActivity {

    public static final String KEY_GESTURE_DIGEST = "login_gesture_digest";
    private static final int MAX_TRIES = 5;

    private final StringBuilder gesture = new StringBuilder();
    private TextView promptView;
    private int failures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
    }

    @Override
    public void bindView() {
        promptView = findViewById(R.id.tvGesturePrompt);
        GridLayout grid = findViewById(R.id.layoutGesturePoints);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Child i becomes point i + 1, so tapping the first, fifth and ninth children in that
            // order builds the gesture "159".
            final int point = i + 1;
            grid.getChildAt(i).setOnClickListener(v -> {
                // A point already in the gesture is ignored, so tapping it again neither appends
                // it nor changes the selection.
                if (gesture.indexOf(String.valueOf(point)) >= 0) return;
                gesture.append(point);
                v.setSelected(true);
            });
        }
    }

    @Override
    public void bindListener() {
        findViewById(R.id.btnGestureDone).setOnClickListener(v -> check());
        findViewById(R.id.tvGesturePasswordLogin).setOnClickListener(v -> startPasswordVerification());
    }

    private void check() {
        String digest = SpUtil.get(KEY_GESTURE_DIGEST, "");
        // The length test runs first, so a gesture of fewer than four points never reaches the
        // hash comparison.
        if (gesture.length() >= 4 && digest.equals(CommonUtil.getMD5(gesture.toString()))) {
            mAuthPresenter.login();
            return;
        }
        failures++;
        // The gesture and every point's selected state are reset after each miss, so the next try
        // starts from an empty grid.
        clear();
        if (failures >= MAX_TRIES) {
            SpUtil.put("login_gestrue_password", false);
            startPasswordVerification();
            return;
        }
        // The prompt shows the tries left: after the third miss it shows 5 - 3 = 2.
        promptView.setText(getString(R.string.gesture_wrong, MAX_TRIES - failures));
    }

    private void clear() {
        gesture.setLength(0);
        GridLayout grid = findViewById(R.id.layoutGesturePoints);
        for (int i = 0; i < grid.getChildCount(); i++) grid.getChildAt(i).setSelected(false);
    }
}
