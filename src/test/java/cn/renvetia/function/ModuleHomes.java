package cn.renvetia.function;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.function.app.launch.ModuleLauncher;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.StandInServerRule;

import static org.robolectric.Shadows.shadowOf;

/** Opens a module home the way the module grid does: ModuleLauncher with the module's code. */
public final class ModuleHomes {

    private ModuleHomes() {
    }

    public static <T extends Activity> T launch(Class<T> home, String code, String name) {
        YqModuleVO vo = new YqModuleVO(code, name, "", "1");
        vo.setDirectedType("0");
        vo.setSubModuleList(new ArrayList<>());
        // The grid launches from its screen, so a plain screen stands for it here.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleLauncher.launchModule(grid, vo);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        if (intent == null || !home.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the launcher started " + intent + " for " + code);
        }
        return Robolectric.buildActivity(home, intent).setup().get();
    }

    /** Waits until the screen shows the text, and returns every text it shows then. */
    public static List<String> awaitText(Activity activity, String text) {
        List<String> texts = new ArrayList<>();
        try {
            StandInServerRule.await(() -> {
                texts.clear();
                collect(activity.getWindow().getDecorView(), texts);
                return texts.contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts, e);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
