/*
 * Builds the header of a repair board screen: a grid of repair types loaded from the server, an
 * optional row of subtype toggles, and a search box, each sending the user's choices to the host
 * activity. onAttach requires the host to implement OnRepairTypeClickListener. onCreateView then
 * wires that callback to the grid and requests the type list. onRequestSuccess fills the grid and
 * selects the first type through the callback. showSubTypes rebuilds the toggle row. Toggle taps
 * go to searchRepairs and typed text goes to filterRepairs, so the host must also be a
 * RepairBoardListActivity.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.function.property.adapter.RepairTypeAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairTypeRequest;
import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class RepairBoardFragment extends BaseFragment {

    private RepairTypeAdapter adapter;
    private PropertyRepairTypeResponse response;
    private SwipeRecyclerBinding binding;
    private Context context;
    /**
     * Set in onAttach, which runs before onCreateView, so the grid's click listener and the
     * auto-selection in onRequestSuccess get the host activity.
     */
    private RepairTypeAdapter.OnRepairTypeClickListener callback;

    /**
     * Names of the toggled subtypes, in the order they were tapped. It is cleared on every
     * showSubTypes call, so switching type drops the earlier selection.
     */
    private List<String> selectedSubTypes = new ArrayList<>();

    public RepairBoardFragment() {
    }

    /**
     * The flag is stored under "istotal". onCreateView falls back to "yes" when the argument is
     * missing.
     */
    public static RepairBoardFragment newInstance(String isboadr) {
        RepairBoardFragment fragment = new RepairBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("istotal", isboadr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        response = (PropertyRepairTypeResponse) responseContent;
        // The first type is chosen automatically so the activity has something to load. Nothing is
        // chosen when the list is empty.
        if (adapter != null) adapter.replaceItems(response.getList());
        if (callback != null && !response.getList().isEmpty()) {
            callback.onRepairTypeSelected(response.getList().get(0));
        }
    }

    /**
     * The selection is always cleared. When subtypes exist, the old views are removed and one view
     * per subtype is added; otherwise the row is hidden. It uses binding, so it must be called
     * after onCreateView.
     */
    public void showSubTypes(PropertyRepairTypeResponse.ListBean items) {
        selectedSubTypes.clear();
        if (items.getSubTypeList() != null && items.getSubTypeList().size() > 0) {
            binding.rootLayout.removeAllViews();
            // Width 0 with weight 1 splits the row evenly. For example, three subtypes each get a
            // third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            for (int i = 0; i < items.getSubTypeList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.yq_property_repair_sun_type_item, binding.rootLayout, false);
                TextView item = view.findViewById(R.id.repair_sun_type_name);
                item.setText(items.getSubTypeList().get(i).getName());
                item.setOnClickListener(subTypeClickListener);
                binding.rootLayout.addView(view, params);
            }
            binding.rootLayout.refreshDrawableState();
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.executePendingBindings();
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener subTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView item = (TextView) v;
            // Toggles are matched by their shown text, so two subtypes with the same name act as
            // one toggle.
            int selectIndex = selectedSubTypes.indexOf(item.getText().toString());
            if (-1 != selectIndex) {
                selectedSubTypes.remove(selectIndex);
                item.setBackgroundColor(Color.parseColor("#f4f5f8"));
                item.setTextColor(Color.parseColor("#c2c3c6"));
            } else {
                selectedSubTypes.add(item.getText().toString());
                item.setBackgroundColor(Color.parseColor("#0FAA9A"));
                item.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Example: tapping "A" then "B" sends "A,B," with a trailing comma. Deselecting
            // everything sends "".
            StringBuilder sb = new StringBuilder();
            for (String str : selectedSubTypes)
                sb.append(str + ",");
            ((RepairBoardListActivity) getActivity()).searchRepairs(sb.toString());
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (RepairTypeAdapter.OnRepairTypeClickListener) activity;
        } catch (ClassCastException e) {
            // The cast fails when the host does not implement the listener. It is rethrown with a
            // message naming the activity.
            throw new ClassCastException(
                    activity.toString() + " must implement RepairTypeAdapter.onTypeClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_board_head_item, container, false);
        if (adapter == null) adapter = new RepairTypeAdapter(context);
        String isBoard = getArguments().getString("istotal", "yes");
        // Boards ("yes") use four columns; any other flag uses three.
        GridLayoutManager manager = "yes".equals(isBoard) ? new GridLayoutManager(context, 4) : new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(callback);
        // A request is sent each time the view is created. The adapter survives view recreation
        // because it is only built when null.
        requestData(new PropertyRepairTypeRequest(isBoard), PropertyRepairTypeResponse.class);
        //搜索框点击搜索按钮响应
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action sends the text. Returning false lets the
                // default editor handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((RepairBoardListActivity) getActivity()).filterRepairs(binding.searchEdit.getText().toString());
                    binding.searchEdit.setFocusable(true);
                    binding.searchEdit.setFocusableInTouchMode(true);
                    binding.searchEdit.requestFocus();
                }
                return false;
            }
        });


        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change, including clearing the box, sends a new filter to the
                // activity.
                if (charSequence.length() == 0)
                    ((RepairBoardListActivity) getActivity()).filterRepairs("");
                else
                    ((RepairBoardListActivity) getActivity()).filterRepairs(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        return binding.getRoot();
    }

}
