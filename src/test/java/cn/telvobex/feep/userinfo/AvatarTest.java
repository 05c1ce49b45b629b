/*
 * Exercises changing the avatar from the profile screen. A session is logged in and the menu list
 * is set to one menu with id 12 before UserInfoActivity is built. Clicking the first row must
 * start an ACTION_PICK for a result. A generated PNG is returned as the picked file, which should
 * start the crop screen. Once CropActivity finishes, the last request received must be a
 * "userImage" update, and the session's image href must equal the path stored in the server's
 * "user_images" records.
 */
package cn.telvobex.feep.userinfo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.userinfo.views.CropActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;

import com.govparks.parksonline.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the avatar from the profile rows: pick, crop, upload, the session keeps the new path. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedPictureBecomesTheAvatar() throws IOException {
        ((UserSession) CoreZygote.getLoginUserServices()).login("u5", "赵敏", "t", "");
        // The menus are set before UserInfoActivity is built, so the profile is created with this
        // single menu of id 12 in place.
        AppMenu userInfo = new AppMenu();
        userInfo.menuId = 12;
        FunctionManager.setAppMenus(Collections.singletonList(userInfo));

        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView rows = profile.findViewById(R.id.recyclerView);
        // A RecyclerView creates its view holders only during measure and layout; without these
        // two calls findViewHolderForAdapterPosition(0) returns null. measure(0, 0) passes
        // UNSPECIFIED specs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        // The pick is started for a result, so it is read with getNextStartedActivityForResult;
        // the same intent is handed back to receiveResult so the result matches that request.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 800 by 600 ARGB_8888 bitmap is written as PNG; PNG is lossless, so the quality
            // argument of 100 has no effect.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with a file Uri reaches the profile's onActivityResult, which is expected to
        // start the cropper for a result in turn.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;

        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.crop_confirm).performClick();
        // The cropper finishing is the sign that the upload and the session update are done.
        StandInServerRule.await(cropper::isFinishing);

        // The upload is the last request the server received, so it is read from the end of that
        // list.
        JsonObject upload = rule.server.getReceived().get(rule.server.getReceived().size() - 1);
        assertEquals("userImage", upload.get("updateType").getAsString());
        String path = rule.server.records("user_images").get(0).get("path").getAsString();
        assertEquals(path, CoreZygote.getLoginUserServices().getUserImageHref());
        // The picked file is a PNG, yet the stored path is expected to end in ".jpg".
        assertTrue(path.endsWith(".jpg"));
    }
}
