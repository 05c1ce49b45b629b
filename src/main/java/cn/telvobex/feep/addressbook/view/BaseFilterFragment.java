/*
 * Base for the filter list pages: a subclass builds its content in createContentView, and
 * onCreateView wraps it so that a click on the content view itself posts a DismissEvent on the
 * default EventBus. The caller sets the screen height first, so that applyHeightRatio can size a
 * subclass's list to 75% of it.
 */
package cn.telvobex.feep.addressbook.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.addressbook.model.DismissEvent;
import cn.telvobex.feep.core.common.FELog;

import org.greenrobot.eventbus.EventBus;

/**
 * 每一个页面的基类。
 */
public abstract class BaseFilterFragment extends Fragment {
    /**
     * 记录屏幕高，列表高度取其75%
     */
    protected int screenHeight;

    /**
     * Overwrites only the height of the view's existing layout params. For example, screenHeight
     * 2000 gives 1500 px. If setScreenHeight was never called, the height becomes 0. The view must
     * already carry layout params, as an inflated view does.
     */
    public void applyHeightRatio(View listView) {
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        //计算高度
        layoutParams.height = (int) (screenHeight * 0.75f);
        listView.setLayoutParams(layoutParams);
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = createContentView(inflater, container, savedInstanceState);
        contentView.setOnClickListener(v -> {
            FELog.i("onCreate View content view click...");

            EventBus.getDefault().post(new DismissEvent());

        });

        return contentView;
    }

    /**
     * 子类需要实现的方法，返回页面的内容view
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
