/*
 * Gives a pager one BigImagePreviewFragment per path, each built with the current listener when
 * its page is first created, and only the visible page is resumed.
 */
package cn.telvobex.feep.media.images.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.media.images.BigImagePreviewFragment;

/** One full-size page per picture (a file or an address). */
public class ImagePreviewAdapter extends FragmentStatePagerAdapter {

    /** Taps on a page, and the long press that asks for the picture's menu. */
    public interface ImagePreviewListener {
        void onImagePreviewClick();

        void showMoreMenu(String imagePath);

        /**
         * By default a long press opens the picture's menu, and an implementer can override it to
         * do something else.
         */
        default void onImageLongClick(String imagePath) {
            showMoreMenu(imagePath);
        }
    }

    private List<String> images = new ArrayList<>();
    private ImagePreviewListener listener;

    public ImagePreviewAdapter(FragmentManager fm) {
        // Only the current page's fragment reaches RESUMED, and the others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setImagePreviewListener(ImagePreviewListener listener) {
        this.listener = listener;
    }

    public void setPreviewImageItems(List<String> images) {
        // The list is kept, not copied, and null becomes an empty list so getCount returns 0.
        this.images = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The listener is handed over when a page is created, so set it before pages are built;
        // fragments made earlier keep the listener they got.
        return BigImagePreviewFragment.newInstance(images.get(position), listener);
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
