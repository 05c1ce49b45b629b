/*
 * A Toolbar that inflates its own layout of title, left text, right text, two right icons, a
 * navigation icon, a divider line, a segment control and a search box. Its setters switch which of
 * these is visible: the right text and the right icons replace each other, and setting a title
 * shows the navigation icon. The title is cached as a string, so getTitle returns it even when it
 * was set before the views existed. Search mode opens the search box and hands IME search actions
 * and closing to the SearchListener. Dark and light modes tint only the views visible at that
 * moment.
 */
package cn.renvetia.support.view.toolbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.utils.DisplayUtils;

import cn.renvetia.support.view.SegmentView;

import com.renvetia.yq_parks.R;

public class YQToolbar extends Toolbar {

    private View lineView;
    private TextView leftTextView;
    private TextView titleTextView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private ImageView right1ImageView;
    private ImageView navigationImageView;
    private SegmentView segmentView;
    //标记搜索状态为非搜索
    private boolean searchMode = false;
    private RelativeLayout searchLayout;
    private EditText searchEdit;
    private String title;
    /**
     * Used without a null check by toggleSearch and onSearchAction, so it must be set before
     * search is closed or submitted.
     */
    private SearchListener searchListener;

    public interface SearchListener {
        void onSearch(String content);

        void onSearchClosed();
    }

    public void clickTitle() {
        titleTextView.performClick();
    }


    public void toggleSearch() {
        // Opening search shows the box and relabels the right text "取消". Closing hides the box,
        // restores "搜索" and calls onSearchClosed.
        if (!searchMode) {
            searchLayout.setVisibility(View.VISIBLE);
            rightTextView.setText("取消");
            searchMode = true;
        } else {
            searchLayout.setVisibility(View.GONE);
            rightTextView.setText("搜索");
            searchMode = false;
            searchListener.onSearchClosed();
        }
        // The search key is forwarded only after the first toggleSearch call has attached this
        // listener.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }


    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. Any other action returns false, so the EditText
        // keeps its default handling, e.g. for Done.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchListener.onSearch(v.getText().toString());
            return true;
        }
        return false;
    }


    public YQToolbar(Context context) {
        this(context, null);
    }

    public YQToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.yq_toolbar_container, this);
        lineView = findViewById(R.id.toolBarLine);
        leftTextView = findViewById(R.id.toolBarLeftTextView);
        titleTextView = findViewById(R.id.toolBarTitleTextView);
        rightTextView = findViewById(R.id.toolBarRightTextView);
        rightImageView = findViewById(R.id.toolBarRightImageView);
        right1ImageView = findViewById(R.id.toolBarRight1ImageView);
        navigationImageView = findViewById(R.id.toolbarNavigation);
        segmentView = findViewById(R.id.toolBarSegmentView);
        searchLayout = findViewById(R.id.yq_title_search_layout);
        searchEdit = findViewById(R.id.yq_title_search_edit);
        // title can already hold a string here if setTitle ran inside the superclass constructor,
        // before titleTextView was found. That branch only caches the value, and because title has
        // no field initializer the value survives until it is replayed here.
        if (title != null) {
            setTitle(title);
        }
    }

    public void setLineVisibility(int visibility) {
        lineView.setVisibility(visibility);
    }


    @Override
    public void setTitle(@StringRes int resId) {
        // The resource is resolved to a string, so both overloads go through the same path.
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // When the views do not exist yet, the string is only cached. Navigation is not shown and
        // nothing is invalidated.
        if (titleTextView == null) {
            if (null != title) {
                this.title = title.toString();
            }
            return;
        }
        // A null title keeps the current text and cached value, but the navigation icon is still
        // shown below.
        if (null != title) {
            this.title = title.toString();
            titleTextView.setText(title);
        }
        // Every title change on an inflated toolbar shows the navigation icon and hides the left
        // text.
        showNavigation();
        invalidate();
    }

    public void showNavigation() {
        navigationImageView.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
    }

    public void setTitleTextClickListener(OnClickListener tiltleCliclExecutor) {
        titleTextView.setOnClickListener(tiltleCliclExecutor);

    }

    public void setRightImageClickListener(OnClickListener rightImageCliclExecutor) {
        rightImageView.setOnClickListener(rightImageCliclExecutor);

    }


    public void setRightTextClickListener(OnClickListener rightTextCliclExecutor) {
        rightTextView.setOnClickListener(rightTextCliclExecutor);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener navigationOnClickListener) {
        navigationImageView.setOnClickListener(navigationOnClickListener);
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        titleTextView.setTextColor(color);
        invalidate();
    }

    /**
     * ids and positions are read as parallel arrays. Position 0 places the drawable on the left
     * and position 2 on the right; any other value is skipped. For example, ids {a, b} with
     * positions {2, 0} put b on the left and a on the right. A side that no entry names is cleared
     * with null, and a later entry for the same side replaces an earlier one.
     */
    public void setTitleDrawables(int[] ids, int[] positions) {
        if (titleTextView == null) {
            return;
        }
        Drawable left = null, right = null;
        for (int i = 0; i < positions.length; i++) {
            int position = positions[i];
            switch (position) {
                case 0:
                    left = ContextCompat.getDrawable(getContext(), ids[i]);
                    // Each title drawable is given a square bounds 20dp on a side, because
                    // setCompoundDrawables uses the bounds as set.
                    left.setBounds(0, 0, DisplayUtils.roundDpToPx(20), DisplayUtils.roundDpToPx(20));
                    break;
                case 2:
                    right = ContextCompat.getDrawable(getContext(), ids[i]);
                    right.setBounds(0, 0, DisplayUtils.roundDpToPx(20), DisplayUtils.roundDpToPx(20));
                    break;
            }
        }

        titleTextView.setCompoundDrawables(left, null, right, null);
        // This padding is in pixels.
        titleTextView.setCompoundDrawablePadding(5);
    }

    public void setRightTextClickable(boolean clickable) {
        rightTextView.setClickable(clickable);
    }

    /**
     * Shows the image and hides the right text. The second right icon keeps its current
     * visibility.
     */
    public void setRightIcon(Drawable drawable) {
        rightImageView.setImageDrawable(drawable);

        rightTextView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void setRightIcon1(Drawable drawable) {
        right1ImageView.setImageDrawable(drawable);
        rightTextView.setVisibility(View.GONE);
        right1ImageView.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void setRight1ImageClickListener(OnClickListener rightImageCliclExecutor) {
        right1ImageView.setOnClickListener(rightImageCliclExecutor);

    }

    public void setRightIconVisible(int visible) {
        rightImageView.setVisibility(visible);
    }

    public void setRightIcon(@DrawableRes int resId) {
        setRightIcon(ContextCompat.getDrawable(getContext(), resId));
    }


    /**
     * The text replaces both right icons, which makes it the counterpart of setRightIcon.
     */
    public void setRightText(String text) {
        rightTextView.setText(text);


        rightTextView.setVisibility(View.VISIBLE);
        rightImageView.setVisibility(View.GONE);
        right1ImageView.setVisibility(View.GONE);
        invalidate();
    }

    public void setRightTextVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
    }


    public void setRightText(@StringRes int resId) {

        setRightText(getResources().getString(resId));
    }

    public String getRightText() {
        return rightTextView.getText().toString();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Swaps the title for a two-item segment control. Labels go to indices 0 and 1, and
     * currentItem is selected by default. The line, title, right text and first right icon are
     * hidden, the navigation icon is forced visible, and the second right icon is left as it is.
     */
    public void showSegmentView(String first, String second, int currentItem) {
        lineView.setVisibility(GONE);
        titleTextView.setVisibility(GONE);
        rightTextView.setVisibility(GONE);
        rightImageView.setVisibility(GONE);
        navigationImageView.setVisibility(VISIBLE);
        if (segmentView != null) {
            segmentView.setVisibility(View.VISIBLE);
            segmentView.setSegmentText(first, 0);
            segmentView.setSegmentText(second, 1);
            segmentView.setSegmentDefault(currentItem);
        }
    }

    public void setSegmentViewClick(SegmentView.OnSegmentClickListener listener) {
        if (segmentView != null) {
            segmentView.setOnSegmentViewClickListener(listener);
        }
    }

    public void setDarkMode(Activity mActivity) {
        applyTint(Color.WHITE, Color.WHITE);
        if (segmentView != null) {
            segmentView.setDarkMode();
        }
        // Dark mode also lets the activity's layout extend under the system bars by setting the
        // fullscreen and stable layout flags.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setLightMode(Activity mActivity) {
        // Light mode tints icons gray and texts black.
        applyTint(Color.parseColor("#565657"), Color.BLACK);
        if (segmentView != null) {
            segmentView.setLightMode();
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        // -1 is treated as "leave the color unchanged". Because -1 is also the int value of opaque
        // white, white cannot be set through this method.
        if (color == -1) {
            return;
        }
        rightTextView.setTextColor(color);

    }

    /**
     * The title always gets the text color. Navigation, right text and the first right icon are
     * tinted only if they are visible now, so a view shown later keeps its old color until the
     * mode is applied again. SRC_ATOP tints only the icon's opaque pixels.
     */
    private void applyTint(int imaegTintList, int textTintList) {
        titleTextView.setTextColor(textTintList);
        if (navigationImageView.getVisibility() == VISIBLE) {
            navigationImageView.setColorFilter(imaegTintList, PorterDuff.Mode.SRC_ATOP);
        }
        if (rightTextView.getVisibility() == VISIBLE) {
            rightTextView.setTextColor(textTintList);
        }
        if (rightImageView.getVisibility() == VISIBLE) {
            rightImageView.setColorFilter(imaegTintList, PorterDuff.Mode.SRC_ATOP);
        }
        this.invalidate();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
