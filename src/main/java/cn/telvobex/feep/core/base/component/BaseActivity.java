package cn.telvobex.feep.core.base.component;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;

/**
 * Base of the app's screens. Setting the layout colours the status bar, hands the layout's
 * FEToolbar (if any) to {@link #toolBar}, and then runs {@link #bindView}, {@link #bindData} and
 * {@link #bindListener} in that order, so the views are found before data and listeners use them.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setupStatusBar();
        FEToolbar toolbar = findToolbar(getWindow().getDecorView());
        if (toolbar != null) toolBar(toolbar);
        bindView();
        bindData();
        bindListener();
    }

    private static FEToolbar findToolbar(View view) {
        if (view instanceof FEToolbar) return (FEToolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FEToolbar found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Colours the status bar with {@link #statusBarColor} and applies {@link #optionStatusBar}. */
    protected void setupStatusBar() {
        if (DevicesUtil.isSpecialDevice()) return;
        FEStatusBar.setupStatusBar(getWindow(), statusBarColor());
        optionStatusBar();
    }

    /** Sets the status bar icon style; true when the system applied it. Light icons by default. */
    protected boolean optionStatusBar() {
        return FEStatusBar.setLightStatusBar(this);
    }

    protected int statusBarColor() {
        return ContextCompat.getColor(this, R.color.defaultColorPrimary);
    }

    /** The layout's toolbar; its back button closes the screen unless a subclass changes it. */
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Finds the views; runs right after the layout is set. */
    public void bindView() {
    }

    /** Fills the views; runs after {@link #bindView}. */
    public void bindData() {
    }

    /** Sets the listeners; runs last. */
    public void bindListener() {
    }
}
