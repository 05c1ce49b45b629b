/*
 * Swaps the standard Toolbar's own title and navigation for views from its own layout, inflated
 * into it at construction. The overridden setTitle, getTitle, setTitleTextColor, setNavigationIcon
 * and setNavigationOnClickListener route to those views, so code calling the standard Toolbar
 * methods drives the custom ones. The right-hand text, icon and search views, and the bottom line,
 * are shown or hidden by their own methods; setting text or an icon on one makes it visible. The
 * constructor applies the primary background with white icons, and setLightStyle changes both.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import cn.telvobex.feep.core.R;

/**
 * The app's title bar: a back button on the left, a centred title, and on the right a text
 * button, an icon button and an optional search icon, with a thin line at the bottom. The default
 * style is white on the primary colour; the light style is dark on white.
 */
public class FEToolbar extends Toolbar {

    private final ImageView navigationView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private final ImageView rightSearchView;
    private final View lineView;

    public FEToolbar(Context context) {
        this(context, null);
    }

    public FEToolbar(Context context, AttributeSet attrs) {
        // Passes the standard toolbar style attribute, so the theme's toolbar style still applies.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public FEToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drops the default content insets, so the inflated layout can span the whole bar.
        setContentInsetsAbsolute(0, 0);
        inflate(context, R.layout.core_toolbar_container, this);
        navigationView = findViewById(R.id.feToolbarNavigation);
        titleView = findViewById(R.id.feToolbarTitle);
        rightTextView = findViewById(R.id.feToolbarRightText);
        rightImageView = findViewById(R.id.feToolbarRightImage);
        rightSearchView = findViewById(R.id.feToolbarRightSearch);
        lineView = findViewById(R.id.feToolbarLine);
        setBackgroundColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));
        // Only the back and search icons are tinted; the right icon keeps its own colours.
        setIconTint(Color.WHITE);
    }

    private void setIconTint(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        ImageViewCompat.setImageTintList(navigationView, tint);
        ImageViewCompat.setImageTintList(rightSearchView, tint);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The null check covers calls from the Toolbar constructor, which runs before titleView is
        // assigned.
        if (titleView != null) titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        if (titleView != null) titleView.setTextColor(color);
    }

    /** Dark title and icons on a white bar. */
    public void setLightStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
        rightTextView.setTextColor(Color.BLACK);
        // The right text turns black too; the right icon is left untinted.
        setIconTint(Color.BLACK);
    }

    @Override
    public void setNavigationIcon(int resId) {
        if (navigationView == null) return;
        navigationView.setImageResource(resId);
        // A custom back icon loses its tint and shows in its own colours; a later setLightStyle
        // tints it black again.
        ImageViewCompat.setImageTintList(navigationView, null);
        showNavigationIcon();
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // Null until the Toolbar constructor has finished, so calls made while it runs are
        // skipped.
        if (navigationView == null) return;
        navigationView.setImageDrawable(icon);
        ImageViewCompat.setImageTintList(navigationView, null);
        showNavigationIcon();
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // Clicks go to the custom back button, which is how BaseActivity's toolBar makes it close
        // the screen.
        if (navigationView != null) navigationView.setOnClickListener(listener);
    }

    public void setNavigationVisibility(int visibility) {
        navigationView.setVisibility(visibility);
    }

    public void showNavigationIcon() {
        navigationView.setVisibility(View.VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        // Setting text also makes the button visible.
        rightTextView.setVisibility(View.VISIBLE);
    }

    public CharSequence getRightText() {
        return rightTextView.getText();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void clearRightText() {
        // Empties the text but leaves the view's visibility as it was.
        rightTextView.setText("");
    }

    public void setRightTextVisbility(int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        rightImageView.setImageResource(resId);
        // Setting an icon also makes the button visible.
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightIcon(Drawable icon) {
        rightImageView.setImageDrawable(icon);
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    /** Shows the search icon next to the right icon. */
    public void setContainRightSearchIcon() {
        // The search icon only shows; what it does is set by setRightImageSearchClickListener.
        rightSearchView.setVisibility(View.VISIBLE);
    }

    public void setRightImageSearchClickListener(OnClickListener listener) {
        rightSearchView.setOnClickListener(listener);
    }

    public void setLineVisibility(int visibility) {
        lineView.setVisibility(visibility);
    }
}
