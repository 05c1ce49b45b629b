/*
 * Tests the album path of the business track publisher. A one-row content provider answers media
 * queries and points at a small PNG written under the app's files folder. Tapping that picture in
 * the gallery picker must return its path. Once the publisher has it, the picture's row opens the
 * big image view, and that view's long-press menu saves a copy of equal size to an external
 * folder. The test then recreates the view, reopens the gallery with the picture already checked,
 * and finally unchecks the picture and switches album, expecting an empty result. RxJava's IO
 * scheduler is made immediate except while saving, and is reset after the test.
 */
package cn.telvobex.feep.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import cn.renvetia.function.business.BusinessTrackPublishActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The track publisher's "from the album" opens the gallery picker; a tapped picture comes back, and its row opens the big image view, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryImagePickTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Static so that the provider instance Robolectric creates can read the row the test sets; it
     * must be assigned before any query.
     */
    private static String[] row;

    /** The device's picture table (MediaStore), one row. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null row here would fail the add, so a query arriving before the test assigns the
            // row breaks the picker.
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void aTappedPictureIsAddedToTheTrack() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/site.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // _id, _data, _display_name, date_added, bucket_id, bucket_display_name, _size
        row = new String[]{"1", picture.getPath(), "site.png", "100", "b1", "DCIM", "10"};
        // Registered under the media authority, so content queries to media URIs reach this
        // provider.
        Robolectric.setupContentProvider(Gallery.class, "media");

        BusinessProjectItemVO project = new BusinessProjectItemVO();
        project.setId("p7");
        project.setProjectType("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BusinessTrackPublishActivity.class);
        open.putExtra("vo", project);
        BusinessTrackPublishActivity publish = Robolectric.buildActivity(BusinessTrackPublishActivity.class, open).setup().get();
        // While the track has no pictures, position 0 is the add cell; item 1 of the dialog it
        // opens is the album choice.
        publish.onItemClick(null, 0);
        AlertDialog sourceDialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sourceDialog).clickOnItem(1);

        ShadowActivity.IntentForResult toGallery = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), toGallery.intent.getComponent().getClassName());
        ImageSelectionActivity gallery = Robolectric.buildActivity(ImageSelectionActivity.class, toGallery.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = gallery.findViewById(R.id.msRecyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).performClick();
        // The result holds the checked paths under the key read below.
        gallery.findViewById(R.id.msBtnConfirm).performClick();

        ArrayList<String> chosen = shadowOf(gallery).getResultIntent().getStringArrayListExtra("SelectionData");
        assertEquals(Collections.singletonList(picture.getPath()), chosen);

        // The picked picture's row opens the big image view, whose menu saves it to the album.
        shadowOf(publish).receiveResult(toGallery.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        // With one picture added, position 0 is now that picture's row, so the same tap starts the
        // browser instead of showing the dialog.
        publish.onItemClick(null, 0);
        Intent toBrowser = shadowOf(publish).getNextStartedActivity();
        assertEquals(BigImageBrowserActivity.class.getName(), toBrowser.getComponent().getClassName());
        ActivityController<BigImageBrowserActivity> browsing = Robolectric.buildActivity(BigImageBrowserActivity.class, toBrowser).setup().visible();
        BigImageBrowserActivity browser = browsing.get();
        shadowOf(Looper.getMainLooper()).idle();
        browser.findViewById(R.id.msBigImagePhotoView).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The hooks are reset before saving, so the save runs on the real IO scheduler; that is
        // why the toast is awaited instead of checked at once.
        RxJavaHooks.reset();
        menu.getContentView().findViewById(R.id.tv_save_big_image_more_menu).performClick();
        StandInServerRule.await(() -> "图片已保存至《星河G+相册》".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "星河G+相册").listFiles();
        assertEquals(1, saved.length);
        // The saved copy must have the same length in bytes as the source file.
        assertEquals(picture.length(), saved[0].length());

        // Turned, the big image view shows the picture again.
        browsing.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, browsing.get().findViewById(R.id.msBigImagePhotoView).getVisibility());

        // The add cell opens the gallery again with the track's picture checked.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // With one picture in the track, the add cell has moved to position 1.
        publish.onItemClick(null, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent again = shadowOf(publish).getNextStartedActivityForResult().intent;
        ImageSelectionActivity reopened = Robolectric.buildActivity(ImageSelectionActivity.class, again).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        reopened.findViewById(R.id.msBtnConfirm).performClick();
        assertEquals(Collections.singletonList(picture.getPath()), shadowOf(reopened).getResultIntent().getStringArrayListExtra("SelectionData"));

        // Unchecked, it stays out when an album is opened.
        ImageSelectionActivity unchecking = Robolectric.buildActivity(ImageSelectionActivity.class, again).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = unchecking.findViewById(R.id.msRecyclerView);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 800);
        // Clicking the checked picture unchecks it before the album is switched.
        pictures.getChildAt(0).performClick();
        unchecking.findViewById(R.id.msTvAlbum).performClick();
        RecyclerView albums = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.msRecyclerView);
        albums.measure(0, 0);
        albums.layout(0, 0, 480, 800);
        // Picking the second entry in the album popup reloads the grid; the unchecked picture must
        // not come back checked.
        albums.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unchecking.findViewById(R.id.msBtnConfirm).performClick();
        assertEquals(Collections.emptyList(), shadowOf(unchecking).getResultIntent().getStringArrayListExtra("SelectionData"));
    }
}
