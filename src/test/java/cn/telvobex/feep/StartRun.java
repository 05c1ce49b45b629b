/*
 * Logs in as admin through the launcher intent and waits until the home list's last section has
 * rows. It then lays the whole window out at a fixed 1080x1920 size and saves what it shows twice:
 * as visible text, collected depth-first, and as a PNG drawn with native graphics.
 * StandInServerRule supplies the server and the await loop, which pumps the main looper while
 * answers arrive from network threads.
 */
package cn.telvobex.feep;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.main.GovMainMessageAdapter;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.main.message.GovMainMessageBean;

import com.renvetia.yq_parks.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the app from the manifest's launcher against the stand-in
 * server with the sample data, logs in as admin, and writes what the main screen shows to
 * target/start/main-screen.txt and target/start/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void start() throws Exception {
        // The intent is resolved from the package manager, so the login screen is built with the
        // launcher's own intent rather than a bare class intent.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, launcher).setup().get();
        ((EditText) login.findViewById(R.id.etLoginName)).setText("admin");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        // A successful login is seen when the login screen finishes itself; if it never does,
        // await fails with "timed out" after ten seconds.
        StandInServerRule.await(login::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The home's sections arrive one after another (to-do, news, notices): draw once the
        // notices are in.
        RecyclerView home = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        List<GovMainMessageBean> rows = ((GovMainMessageAdapter) home.getAdapter()).getData();
        // The list is ready when it is non-empty, its last row is a data row rather than a header,
        // and a header for the notices section exists, so the section added last already has its
        // rows.
        StandInServerRule.await(() -> !rows.isEmpty() && !rows.get(rows.size() - 1).isHeader()
                && rows.stream().anyMatch(row -> row.isHeader() && "园区公告".equals(row.getSubtitle())));
        View root = main.getWindow().getDecorView();
        // Exact specs make the layout match the 1080x1920 bitmap drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        File out = new File("target/start");
        out.mkdirs();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Files.write(new File(out, "main-screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("main screen:\n" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so the text
        // file lists only what is on screen.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add no blank line; buttons and edit fields count too, being TextView
        // subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
