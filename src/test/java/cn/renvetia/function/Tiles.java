/*
 * Test helpers that open a module's screen the way the grid does, and read that screen's view
 * tree. start builds a plain Activity as the caller and fills an AppModule tile with setYq(true)
 * and the code. It asks ModuleIntentFactory for the intent, checks that it names the expected
 * class, and sets up that screen from it. texts, await and first walk the tree depth-first from
 * the decor view, parent before children. await polls through StandInServerRule.await, so text
 * that appears after a request answers can be waited for.
 */
package cn.renvetia.function;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.vo.AppModule;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens a module tile the way the module grid does, and reads and waits for what a screen shows. */
public final class Tiles {

    private Tiles() {
    }

    /**
     * Same as start, but it drops the controller, for tests that never move the screen through
     * later lifecycle steps.
     */
    public static <T extends Activity> T open(Class<T> screen, String code) {
        return start(screen, code).get();
    }

    /** The tile's screen, set up, with the controller that moves it through its life. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, String code) {
        // A set-up Activity serves as the context the intent factory builds from.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        AppModule tile = new AppModule();
        tile.setYq(true);
        tile.setHardCode(code);
        Intent intent = ModuleIntentFactory.createModuleIntent(grid, tile);
        // Fails fast when the code maps to another screen, instead of building the wrong one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Every text the screen shows now. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Waits until some view of the screen shows the text (part of it), and returns that view. */
    public static TextView await(Activity activity, String text) {
        return await(activity.getWindow().getDecorView(), text);
    }

    public static TextView await(View root, String text) {
        // A one-element array lets the lambda hand the found view back, since captured locals must
        // be effectively final.
        TextView[] found = new TextView[1];
        try {
            StandInServerRule.await(() -> (found[0] = find(root, text)) != null);
        } catch (AssertionError e) {
            // On timeout, the rethrown error lists every text shown, which shows why the match
            // failed.
            throw new AssertionError("no \"" + text + "\" in " + texts(root), e);
        }
        return found[0];
    }

    /** The first view of the given class under the view. */
    public static <T extends View> T first(View view, Class<T> type) {
        // Returns the first match in depth-first order, or null when none exists.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // Matching uses contains, so "12" also finds "120". Visibility is not checked, unlike
        // Screens.find.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are included, so the list can hold texts the user cannot see.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
