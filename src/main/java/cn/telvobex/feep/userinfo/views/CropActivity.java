/*
 * Decodes the picked picture at a reduced size and shows it. On confirm it cuts the centre square
 * into a JPEG in the cache directory and hands that file's Uri to AvatarPresenter for upload. The
 * decoded bitmap stays in a field between bindView and the confirm click. The presenter drives the
 * loading dialog through showLoading and hideLoading. It finishes in onUploadFailed, which leaves
 * the screen open for another try, or in onUploadSuccess, which closes it with RESULT_OK.
 */
package cn.telvobex.feep.userinfo.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.userinfo.contract.UploadView;
import cn.telvobex.feep.userinfo.presenter.AvatarPresenter;

import com.govparks.parksonline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes a picked picture the user's avatar: the picture (the intent's data) is shown, and on
 * confirming its centre square, at most 512 pixels wide, is saved and uploaded by AvatarPresenter.
 * The screen closes with RESULT_OK once the server has the new avatar. The upload's progress goes
 * to Activity.setProgress, which serves UploadView's.
 */
public class CropActivity extends BaseActivity implements UploadView {

    /**
     * Side in pixels of the saved square when the picture is larger. Decoding also keeps the
     * picture's shorter side at or above this where it can.
     */
    private static final int MAX_SIZE = 512;

    private AvatarPresenter presenter;
    private Bitmap picture;

    /**
     * The picture travels as the intent's data, which bindView decodes.
     */
    public static Intent createIntent(Context context, Uri picture) {
        return new Intent(context, CropActivity.class).setData(picture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AvatarPresenter(this);
        setContentView(R.layout.crop_image_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.userinfo_avatar_title);
    }

    @Override
    public void bindView() {
        picture = decode(getIntent().getData());
        // A missing or unreadable picture closes the screen at once with a toast.
        if (picture == null) {
            FEToast.showMessage(getString(R.string.crop_fail));
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(picture);
    }

    @Override
    public void bindListener() {
        findViewById(R.id.crop_confirm).setOnClickListener(v -> presenter.onImageSelected(crop()));
        findViewById(R.id.crop_cancel).setOnClickListener(v -> {
            // Cancel stops the presenter's work and closes without setting a result.
            presenter.cancel();
            finish();
        });
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        options.inSampleSize = 1;
        // Doubles the sample size while the shorter side would still be at least 512 after the
        // next halving. For 3000x2000, 2000/2 = 1000 gives 2; then 2000/4 = 500 < 512 stops, so
        // the picture decodes at 1500x1000.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The stream is opened again because the first pass consumed it. Running out of memory
        // during the full decode also yields null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    /** The centre square of the picture saved as a file, or null when it could not be saved. */
    private Uri crop() {
        if (picture == null) return null;
        // The offsets centre the square. A 1500x1000 bitmap gives side 1000, cut from x 250 and y
        // 0, then scaled to 512x512.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        if (side > MAX_SIZE) square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        // The time in the name gives each confirm its own file.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hide();
    }

    /**
     * Only the dialog is hidden; the screen stays open so the user can confirm again.
     */
    @Override
    public void onUploadFailed() {
        LoadingDialog.hide();
    }

    @Override
    public void onUploadSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
