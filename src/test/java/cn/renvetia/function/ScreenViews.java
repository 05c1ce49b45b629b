package cn.renvetia.function;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds views on a screen and taps the one that shows a text, as a user would. */
public final class ScreenViews {

    private ScreenViews() {
    }

    /** The views of that class in the tree, in order. */
    public static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** Taps the nearest tappable view around the first text that reads so. */
    public static void tap(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (!text.contentEquals(view.getText())) continue;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap at \"" + text + "\"");
    }
}
