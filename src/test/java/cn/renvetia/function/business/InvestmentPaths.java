package cn.renvetia.function.business;

import cn.renvetia.function.Screens;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.renvetia.function.app.AppListFragment;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.user.UserSession;
import standin.server.StandInServer;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.robolectric.Shadows.shadowOf;

/** The ways into the investment screens: a tile of the apps tab, a tap on a shown text. */
final class InvestmentPaths {

    private InvestmentPaths() {
    }

    /** The investment home of admin, opened from its card of the apps tab (the card's "more" icon). */
    static GovBusinessMainActivity home() {
        // A tall screen, so that every row of a list is laid out.
        RuntimeEnvironment.setQualifiers("w400dp-h3000dp");
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppListFragment()).commitNow();
        return home(host);
    }

    /** The investment home, opened from the 招商引资 card that the screen shows. */
    static GovBusinessMainActivity home(Activity host) {
        await(host, "招商引资");
        View card = find(host.getWindow().getDecorView(), "招商引资");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.findViewById(R.id.item_iv_more).performClick();
        return Screens.next(host, GovBusinessMainActivity.class);
    }

    /** The panorama of the followed project 智能制造产业园项目 (P-101), opened from the home's follow list. */
    static BusinessProjectPanoramaActivity panorama() {
        return panorama(home());
    }

    static BusinessProjectPanoramaActivity panorama(GovBusinessMainActivity home) {
        BusinessProjectPanoramaActivity panorama = tap(home, BusinessProjectPanoramaActivity.class, "智能制造产业园项目");
        await(panorama, "联系方式");
        return panorama;
    }

    /** Opens the screen of the home's tile with that name. */
    static <T extends Activity> T tile(Class<T> screen, String name) {
        return tap(home(), screen, name);
    }

    /** Taps the shown text (its nearest clickable view) and opens the screen that the tap starts. */
    static <T extends Activity> T tap(Activity from, Class<T> screen, String text) {
        click(from, text);
        return Screens.next(from, screen);
    }

    /** Waits until the screen shows the text; returns what it shows then. */
    static List<String> await(Activity on, String text) {
        List<String> texts = new ArrayList<>();
        try {
            StandInServerRule.await(() -> {
                // Bindings that wait for the next frame are drawn when a frame's time has passed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                texts.clear();
                texts.addAll(texts(on));
                return texts.contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts, e);
        }
        return texts;
    }

    /** Waits for the text and taps its nearest clickable view. */
    static void click(Activity on, String text) {
        await(on, text);
        View view = find(on.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns a memorandum calendar back to the month of the sample notes, 2026年12月, and taps the day. Each tap waits for
     * the list's answer before it (all answer into one list, and a tap empties the list while its rows still show), and
     * the day's answer is in on return.
     */
    static void calendarDay(Activity on, String day) {
        for (int i = 0; i < 240 && find(on.getWindow().getDecorView(), "2026年12月") == null; i++) {
            answered();
            findByDescription(on.getWindow().getDecorView(), "上一月").performClick();
        }
        answered();
        click(on, day);
        answered();
    }

    private static void answered() {
        StandInServerRule.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findByDescription(View view, String description) {
        if (description.equals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text inside the list row that shows the row text. */
    static void clickInRow(Activity on, String row, String text) {
        await(on, row);
        View view = find(on.getWindow().getDecorView(), row);
        while (find(view, text) == null) view = (View) view.getParent();
        view = find(view, text);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's right icon (the "+" of a list). */
    static <T extends Activity> T plus(Activity on, Class<T> screen) {
        on.findViewById(R.id.toolBarRightImageView).performClick();
        return Screens.next(on, screen);
    }

    /** Taps the text in the dialog shown last (a choice of a sheet, a button). */
    static void clickInDialog(String text) {
        dialog();
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + dialog());
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen no longer shows the text; returns what it shows then. */
    static List<String> awaitGone(Activity on, String text) {
        List<String> texts = new ArrayList<>();
        StandInServerRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts.clear();
            texts.addAll(texts(on));
            return !texts.contains(text);
        });
        return texts;
    }

    /** What the dialog shown last says. */
    static List<String> dialog() {
        StandInServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits until the server has had the request and its answer has reached the screen (choices a form loads when it opens). */
    static void awaitAnswer(StandInServer server, String nameSpace) {
        StandInServerRule.await(() -> server.getReceived().toString().contains("\"" + nameSpace + "\"")
                && AppConfig.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the field. */
    static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(Activity on) {
        List<String> texts = new ArrayList<>();
        collect(on.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Of a pager's pages only the selected one counts (a page's left is its position times the width).
                if (!(view instanceof ViewPager) || child.getLeft() == ((ViewPager) view).getCurrentItem() * view.getWidth()) collect(child, texts);
            }
        }
    }
}
