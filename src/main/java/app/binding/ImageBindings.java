package app.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.renvetia.yq_parks.R;

import app.image.GlideLoader;

public class ImageBindings {

    /**
     * Data binding calls these for the "headUrl" and "imageUrl" attributes; url may be any model
     * Glide accepts.
     */
    @BindingAdapter(value = "headUrl")
    public static void loadHeadImage(ImageView imageView, Object url) {
        GlideLoader.loadCircle(imageView, url, R.drawable.yq_default_circle_head);
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImage(ImageView imageView, Object url) {
        GlideLoader.loadPlaceholder(imageView, url);
    }
}
