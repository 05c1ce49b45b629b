/*
 * Holds the selected user id and the selection listener for selectable list adapters. Setting the
 * id redraws every row, so subclasses can re-mark the selected row while binding.
 */
package cn.telvobex.feep.location.adapter;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

public abstract class SelectableAdapterBase extends BaseRecyclerAdapter {

    protected String selectedUserId;
    protected OnItemSelectedListener listener;

    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {

        void onItemSelected(String userId, int position);
    }
}
