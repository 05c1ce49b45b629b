package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.renvetia.yq_parks.R;

public class GlideLoader {

    /**
     * Null, finishing, or (from API 17) destroyed activities count as dead; isDestroyed only
     * exists from API 17.
     */
    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    public static void loadCircle(final ImageView view, final Object model, int failed) {
        loadCircleBitmap(view, model, failed);
    }

    /**
     * setResource is overridden so the bitmap is shown through a RoundedBitmapDrawable built from
     * it, not set directly.
     */
    private static void loadCircleBitmap(final ImageView view, final Object model, int failed) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(failed);
        Glide.with(view.getContext())
                .asBitmap()
                .load(model)
                .apply(options)
                .into(new BitmapImageViewTarget(view){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circleBitmapDrawable  = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                        circleBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circleBitmapDrawable);
                    }
                });
    }

    /**
     * Skips loading when the context is null, a dead activity, or the model is null, because Glide
     * rejects requests for destroyed activities.
     */
    private static void loadWithContext(Context context, final ImageView view, final Object model, int failed) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (isActivityDead(activity)) {
                return;
            }
        }
        if (model == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(failed);
        Glide.with(context)
                .load(model)
                .apply(options)
                .into(view);
    }

    /**
     * Unlike loadWithContext, this makes no null or lifecycle checks and uses the view's own
     * context.
     */
    private static void loadByViewContext(final ImageView view, final Object model, int failed) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(failed);
        Glide.with(view.getContext())
                .load(model)
                .apply(options)
                .into(view);
    }

    public static void loadWithDefault(Context context, final ImageView view, final Object model) {
        loadWithContext(context, view, model, R.drawable.yq_img_loading);
    }

    /**
     * placeholderRes is applied to the request options in the same way as the default loading
     * drawable.
     */
    public static void loadWithPlaceholder(Context context, final ImageView view, final Object model,int placeholderRes) {
        loadWithContext(context, view, model, placeholderRes);
    }

    public static void loadPlaceholder(final ImageView view, final Object model) {
        loadByViewContext(view, model, R.drawable.yq_img_loading);
    }
}
