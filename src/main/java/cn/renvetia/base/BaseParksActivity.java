/*
 * Styles the toolbar each time a layout is set: setContentView is overridden to look up the
 * yq_toolBar view afterwards and, when the layout has one, make its navigation button finish the
 * activity and apply toolBar's title color, background and hidden line. Subclasses can override
 * toolBar to restyle it.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 类描述：园区公用Toolbar类
 */

public class BaseParksActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set so findViewById can find the toolbar.
        initToolbar();
    }

    protected void initToolbar() {
        YQToolbar toolbar = (YQToolbar) findViewById(R.id.yq_toolBar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
            toolBar(toolbar);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    protected void toolBar(YQToolbar toolBar) {
        toolBar.setTitleTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolBar.setBackgroundColor(getResources().getColor(R.color.yq_primary));
        toolBar.setLineVisibility(View.GONE);
    }
}
