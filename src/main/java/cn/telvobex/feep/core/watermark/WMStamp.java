package cn.telvobex.feep.core.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.LoginUserService;

/**
 * The watermark of the address book: the logged-in user's name and id, repeated faintly over the
 * lists of people, so that a screenshot shows who took it.
 */
public final class WMStamp {

    private static final WMStamp INSTANCE = new WMStamp();

    private WMStamp() {
    }

    public static WMStamp getInstance() {
        return INSTANCE;
    }

    /** "name id" of the logged-in user (the id alone when there is no name). */
    public String getWaterMarkText() {
        LoginUserService user = CoreZygote.getLoginUserServices();
        String name = user.getUserName();
        String id = user.getUserId();
        return TextUtils.isEmpty(name) ? id : name + " " + id;
    }

    /** Lays the watermark over the list inside this frame (once per frame). */
    public void attach(FrameLayout frame, ListView listView) {
        if (frame.findViewWithTag(Overlay.TAG) != null) return;
        Overlay overlay = new Overlay(frame.getContext(), getWaterMarkText());
        overlay.setTag(Overlay.TAG);
        frame.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void detach(FrameLayout frame) {
        View overlay = frame.findViewWithTag(Overlay.TAG);
        if (overlay != null) frame.removeView(overlay);
    }

    /** A view that only draws the watermark and lets touches through. */
    private static class Overlay extends View {

        static final String TAG = "feep_watermark";
        private final WatermarkPainter painter;

        Overlay(Context context, String text) {
            super(context);
            painter = new WatermarkPainter(text, context.getResources().getDisplayMetrics().density);
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            painter.draw(canvas, getWidth(), getHeight());
        }
    }
}
