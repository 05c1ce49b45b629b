/*
 * Sets up a list screen on FEListActivity with the search bar hidden, WaitingSendAdapter for the
 * rows and WaitingSendListPresenter for the data. Loading starts as soon as the activity is
 * created. Back first leaves the adapter's edit mode; only a second back reaches the normal
 * handling.
 */
package cn.telvobex.feep.waitingsend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.list.presenter.WaitingSendListPresenter;
import cn.telvobex.feep.waitingsend.adapter.WaitingSendAdapter;

import com.govparks.parksonline.R;

/**
 * The collaborations waiting to be sent, loaded in one request; a long press switches the rows to
 * edit mode (check boxes), back leaves it.
 */
public class WaitingSendListActivity extends FEListActivity<WaitingSend> {

    private WaitingSendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLoadData();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.waiting_send_title);
    }

    @Override
    public void bindView() {
        super.bindView();
        layoutSearch.setVisibility(View.GONE);
    }

    @Override
    public void bindData() {
        super.bindData();
        adapter = new WaitingSendAdapter();
        // The adapter is kept in a field because onKeyDown asks it whether edit mode is on.
        setAdapter(adapter);
        setPresenter(new WaitingSendListPresenter(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the screen stays open while edit mode is turned off.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.isEditMode()) {
            adapter.setEditMode(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
