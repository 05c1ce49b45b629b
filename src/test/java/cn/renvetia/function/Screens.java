package cn.renvetia.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import cn.renvetia.function.app.AppListFragment;

import com.zxing.decoding.CaptureActivityHandler;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen: taps what shows a text, goes on to the screen that opens, picks a date. */
public final class Screens {

    private Screens() {
    }

    /** The main screen's apps tab: the module grid, once its modules have come. */
    public static FragmentActivity grid() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppListFragment()).commitNow();
        ModuleHomes.awaitText(host, "资产管理");
        return host;
    }

    /** Taps a tile of the module grid and sets up the screen it opens. */
    public static <T extends Activity> T tile(FragmentActivity grid, String name, Class<T> type) {
        tap(grid, name);
        return next(grid, type);
    }

    /** Taps the view that takes taps at the first view (under root) showing the text. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" to tap", view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The screen the activity started last, of the given class, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The scanner the activity started for a result: its preview comes up, the (stand-in) camera
     * reads the code, and its answer goes back to the activity.
     */
    public static void scan(Activity from, Class<? extends Activity> scanner, String code) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no scanner started from " + from, started);
        assertEquals(started.intent, shadowOf(from).getNextStartedActivity());
        assertEquals(scanner.getName(), started.intent.getComponent().getClassName());
        started.intent.putExtra(CaptureActivityHandler.EXTRA_SCAN_TEXT, code);
        Activity capture = Robolectric.buildActivity(scanner, started.intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(find(capture.getWindow().getDecorView(), SurfaceView.class).get(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(capture.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** Picks the year with the picker the toolbar's year opens, once the year asked before has answered. */
    public static void pickYear(FragmentActivity activity, int year) {
        cn.telvobex.feep.StandInServerRule.awaitAnswers();
        activity.findViewById(com.renvetia.yq_parks.R.id.toolBarRightTextView).performClick();
        pick(activity, "year_month", year);
    }

    /** Sets the wheels of the shown date picker (year first) and confirms. */
    public static void pick(FragmentActivity activity, String tag, int... values) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no picker " + tag, dialog);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.requireView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        tap(dialog.requireView(), "确定");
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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }
}
