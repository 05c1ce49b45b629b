/*
 * Shows one image full screen. onCreateView finds the views, takes the path from the arguments
 * when the field is empty, then starts loading and wires the click callbacks. A path naming an
 * existing file is loaded directly, into either the GIF view or the zoomable PhotoView depending
 * on how the path ends. Any other path is treated as a URL, fetched with an optional Cookie header
 * and decoded first as a GIF; if that fails it is requested again as an ordinary drawable into the
 * PhotoView. Each load hides the progress bar once Glide reports the final success or failure, and
 * a final failure also shows a short toast.
 */
package cn.telvobex.feep.media.images;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.ImagePreviewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

public class BigImagePreviewFragment extends Fragment {

    private PhotoView photoView;
    /**
     * Separate view for animated GIFs; each load path makes only one of this and photoView
     * visible.
     */
    private ImageView gifView;
    private String imagePath;
    /**
     * Sent as the Cookie header on remote loads; null or empty means Glide's default headers are
     * used.
     */
    private String cookie;
    /**
     * Null-checked before each callback, because it is set only in newInstance and has no copy in
     * the arguments.
     */
    private ImagePreviewAdapter.ImagePreviewListener listener;
    private ProgressBar progressBar;
    private static final String ARG_IMAGE_PATH = "imagePath";

    /**
     * The choice rests on file existence alone, so a URL, or a local path whose file is gone, goes
     * to loadWithCookie. imagePath must be non-null here, since new File(null) throws
     * NullPointerException.
     */
    private void loadImage() {
        if (new File(imagePath).exists()) {
            displayImage(imagePath);
        } else {
            loadWithCookie(imagePath, cookie);
        }
    }

    private void bindListener() {
        photoView.setOnClickListener(view -> notifyImageClick(view));
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onImageLongClick(imagePath);
                }
                // False reports the long press as not consumed.
                return false;
            }
        });
    }

    private void notifyImageClick(View view) {
        if (listener != null) {
            listener.onImagePreviewClick();
        }
    }

    private void displayImage(String imagePath) {
        // The test is a case-sensitive suffix match: "photo.gif" takes the GIF branch, while
        // "photo.GIF" or "photo.gif.bak" goes to the PhotoView.
        if (imagePath.endsWith("gif")) {
            // Visibility is swapped before the request so that only the view receiving the image
            // is on screen.
            photoView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asGif()
                    .load(imagePath)
                    .apply(new RequestOptions().error(R.mipmap.ms_image_error))
                    .listener(new GifLoadListener(progressBar))
                    .into(gifView);
        } else {
            gifView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imagePath)
                    .apply(new RequestOptions().error(R.mipmap.ms_image_error))
                    .listener(new DrawableLoadListener(progressBar))
                    .into(photoView);
        }
    }

    /**
     * Remote loads start in the GIF view. The options calls below ignore their return values,
     * which the CheckResult suppression covers, so they rely on RequestOptions changing itself in
     * place.
     */
    @SuppressLint("CheckResult")
    private void loadWithCookie(String singleUrl, String cookie) {
        gifView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
        final Headers headers;
        // TextUtils.isEmpty treats null and "" alike, so in both cases no Cookie header is sent.
        if (TextUtils.isEmpty(cookie)) {
            headers = Headers.DEFAULT;
        } else {
            LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
            headerBuilder.addHeader("Cookie", cookie);
            headers = headerBuilder.build();
        }
        BaseRequestOptions<RequestOptions> apply = new RequestOptions();
        apply.error(R.mipmap.ms_image_error);
        // ALL keeps both the fetched source and the decoded result on disk, so the fallback
        // request for the same GlideUrl can reuse the downloaded bytes.
        apply.diskCacheStrategy(DiskCacheStrategy.ALL);
        // This same GlideUrl, with its headers, is passed to loadFallback so that the second
        // request sends the same cookie.
        final GlideUrl glideUrl = new GlideUrl(singleUrl, headers);

        Glide.with(this)
                .asGif()
                .load(glideUrl)
                .apply(apply)
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Only success hides the progress bar here; on failure it stays visible
                        // until loadFallback finishes.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        // 不是 GIF 时改为按普通图片加载
                        loadFallback(glideUrl);
                        // loadFallback has already hidden gifView by the time this returns, and
                        // false lets Glide still put the error drawable on that hidden view.
                        return false;
                    }
                }).into(gifView);
    }

    /**
     * Second attempt for a remote image that did not decode as a GIF: it shows the PhotoView and
     * accepts any drawable type Glide can decode.
     */
    @SuppressLint("CheckResult")
    private void loadFallback(GlideUrl glideUrl) {
        photoView.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        BaseRequestOptions<RequestOptions> apply = new RequestOptions();
        apply.error(R.mipmap.ms_image_error);
        apply.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(glideUrl).apply(apply).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // This is the last attempt, so failure here ends the spinner and tells the user.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        }).into(photoView);
    }

    /**
     * imagePath is also kept in the arguments so it survives recreation; listener lives only in a
     * field, so it must be set here before onCreateView runs.
     */
    public static BigImagePreviewFragment newInstance(String imagePath,
                                                      ImagePreviewAdapter.ImagePreviewListener listener) {
        BigImagePreviewFragment fragment = new BigImagePreviewFragment();
        fragment.imagePath = imagePath;
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ms_fragment_big_image_preview, container, false);
        // All three views must be assigned before loadImage and bindListener, since both
        // dereference them.
        photoView = rootView.findViewById(R.id.msBigImagePhotoView);
        progressBar = rootView.findViewById(R.id.msBigImageProgressBar);
        gifView = rootView.findViewById(R.id.msBigImageGifView);
        // The arguments are read only when the field is null, so a path set by newInstance takes
        // precedence.
        if (imagePath == null && getArguments() != null) {
            imagePath = getArguments().getString(ARG_IMAGE_PATH);
        }
        loadImage();
        bindListener();
        return rootView;
    }

    /**
     * Used for local non-GIF files. It keeps its own reference to the progress bar captured when
     * the request was built.
     */
    private class DrawableLoadListener implements RequestListener<Drawable> {

        private ProgressBar progressBar;

        DrawableLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            // False lets Glide still place the error drawable on the target.
            return false;
        }
    }

    /**
     * GIF counterpart of DrawableLoadListener with the same handling; only the resource type
     * differs.
     */
    private class GifLoadListener implements RequestListener<GifDrawable> {

        private ProgressBar progressBar;

        GifLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
