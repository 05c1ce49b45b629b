/*
 * Displays one picked image in a zoomable PhotoView and reports taps to the listener given at
 * creation. newInstance copies the item's path and the listener into fields. onCreateView inflates
 * the layout, starts a Glide load into the PhotoView when an activity is attached, and attaches
 * the click handler.
 */
package cn.telvobex.feep.media.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.ImageBrowserContract;
import cn.telvobex.feep.media.images.bean.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageBrowserFragment extends Fragment {

    private String imageUrl;

    private PhotoView photoView;
    private ImageBrowserContract.ImageBrowserListener listener;

    public static ImageBrowserFragment newInstance(ImageItem data, ImageBrowserContract.ImageBrowserListener listener) {
        ImageBrowserFragment fragment = new ImageBrowserFragment();
        // data must be non-null; only its path is kept, and both values go into fields rather than
        // the arguments.
        fragment.imageUrl = data.path;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ms_fragment_image_browser, container, false);
        photoView = rootView.findViewById(R.id.msImagePreview);

        // With no activity, no load is started, but the click handler below is still attached.
        if (getActivity() != null) {
            RequestBuilder drawableTypeRequest = Glide.with(getActivity())
                    .asDrawable()
                    .load(imageUrl);

            // One drawable serves as both the placeholder while loading and the error image, so a
            // failed load looks the same as one still in progress.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ms_image_preview).error(R.mipmap.ms_image_preview);

            drawableTypeRequest.apply(options).
                    into(photoView);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check covers a fragment created without a listener.
                if (listener != null) {
                    listener.onImagePreviewClick();
                }
            }
        });
        return rootView;
    }
}
