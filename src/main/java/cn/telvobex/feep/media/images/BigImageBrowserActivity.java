/*
 * Pages full-screen through image paths passed in the launching intent, opening on a requested
 * position. A tap on a page closes the activity. A more-menu for the current image sends item
 * clicks back here, and only the save item is acted on, saving that path through ImageSaver.
 */
package cn.telvobex.feep.media.images;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telvobex.feep.core.popup.BasePopupDialog;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.ImagePreviewAdapter;
import cn.telvobex.feep.media.images.menu.BigImageMoreMenu;
import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;

import java.util.ArrayList;

@Route("/media/image/big/browser")
@RequestExtras({"extra_selected_files", "seletedPosition"})
public class BigImageBrowserActivity extends AppCompatActivity implements ImagePreviewAdapter.ImagePreviewListener, BasePopupDialog.ImageMoreMenuListener {
    @Override public void onImagePreviewClick() {
        finish();
    }

    @Override public void onMoreMenuItemClick(View view, String imagePath) {
        // Any view id other than the save item is ignored.
        if (view == null) return;
        if (view.getId() == R.id.tv_save_big_image_more_menu) {
            ImageSaver.saveImage(BigImageBrowserActivity.this, imagePath);
        }
    }

    @Override public void showMoreMenu(String imagePath) {
        // A new menu is created on each request, anchored to the rl_big_image view at full width
        // and content height; this activity is its click listener, so taps come back to
        // onMoreMenuItemClick with the image path.
        BigImageMoreMenu menuPopupDialog = new BigImageMoreMenu(BigImageBrowserActivity.this, findViewById(R.id.rl_big_image), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this);
        menuPopupDialog.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        menuPopupDialog.setImagePath(imagePath);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_big_image_browser);
        // getStringArrayListExtra returns null when the extra is absent, and that value goes to
        // the adapter unchanged.
        ArrayList<String> ss = getIntent().getStringArrayListExtra("extra_selected_files");
        ViewPager viewPager = (ViewPager) findViewById(R.id.msBigImageViewPager);
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(getSupportFragmentManager());
        adapter.setImagePreviewListener(this);
        adapter.setPreviewImageItems(ss);
        viewPager.setAdapter(adapter);
        // The key must match the one listed in RequestExtras exactly; if the extra is missing the
        // pager opens on the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("seletedPosition",0));
    }
}
