/*
 * Lists form types through FEListActivity with a FormTypePresenter and opens the chosen type's
 * new-form page through the "/x5/browser" route. onCreate wires the presenter and the adapter,
 * then starts the first load. A search from the keyboard passes the trimmed keyword to the
 * presenter's filter. Back, whether from the toolbar or the device, is left to the presenter.
 */
package cn.telvobex.feep.form;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.form.presenter.FormTypePresenter;
import cn.telvobex.feep.form.view.FormTypeView;

import com.govparks.parksonline.R;

/**
 * The form module's home: the form types that can be started, paged and searchable. Choosing one
 * opens a new form of that type (the server's form page, in the in-app browser).
 */
public class FormListActivity extends FEListActivity<FormTypeItem> implements FormTypeView {

    /** The server's page for a new form; the type's id follows. */
    static final String NEW_FORM_PAGE = "/mobile/form/new.html?formTypeId=";

    /**
     * Used by the toolbar, search and back handlers; it is created in onCreate, and the handlers
     * read it only when they fire.
     */
    private FormTypePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FormTypePresenter(this);
        setPresenter(presenter);
        FormTypeAdapter adapter = new FormTypeAdapter();
        // The URL is NEW_FORM_PAGE followed by the type's id: id "7" gives
        // "/mobile/form/new.html?formTypeId=7". The page title is the type's name, and moduleId 10
        // is passed along.
        adapter.setOnItemClickListener((view, item) -> FRouter.build(this, "/x5/browser")
                .withString("appointURL", NEW_FORM_PAGE + item.getId())
                .withString("titleName", item.getName())
                .withInt("moduleId", 10)
                .go());
        setAdapter(adapter);
        startLoadData();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.main_menu_new_form);
        toolbar.setNavigationOnClickListener(v -> presenter.navigateBack());
    }

    @Override
    public void bindListener() {
        super.bindListener();
        EditText searchEdit = findViewById(R.id.etSearch);
        searchEdit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the keyboard's search action is handled; returning false leaves any other
            // action to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String key = v.getText().toString().trim();
            // A box that is empty or holds only spaces is passed as a null keyword, not as an
            // empty string.
            presenter.applyFilter(key.isEmpty() ? null : key, null);
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the presenter alone decides what back does.
        presenter.navigateBack();
    }

    /** One row per form type. */
    static class FormTypeAdapter extends BaseRecyclerAdapter2<FormTypeItem> {

        /**
         * Rows are reused, so the click listener is set again on every bind and always reports the
         * item the row shows now.
         */
        @Override
        public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FormTypeItem item = dataList.get(position);
            ((TextView) holder.itemView).setText(item.getName());
            holder.itemView.setOnClickListener(v -> {
                // Without a listener, a click does nothing.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, item);
            });
        }

        @Override
        public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout's root must be a TextView, because binding casts itemView to one.
            // ViewHolder is abstract, which is why an empty subclass is made here.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_type, parent, false)) {
            };
        }
    }
}
