/*
 * Loads repair types for the 'istotal' argument (default yes) each time the view is created. The
 * grid has four columns for yes and three otherwise. After a successful load, the first type is
 * passed to the host's OnTypeSelectedListener. showSubTypes rebuilds a row of equal-width chips
 * for a type. Tapping chips toggles their names in selectedTypes and sends the comma-joined
 * selection to searchRepairs. Search-box text goes to filterRepairs.
 */
package cn.renvetia.function.yqwy;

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

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.function.yqwy.adapter.RepairTypeAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeRequest;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Repair board header with a grid of repair types, a row of toggleable sub-type chips and a search
 * box. The host must be a RepairFilterHost that also implements OnTypeSelectedListener.
 */
public class RepairTypeFragment extends BaseFragment {

    /**
     * Set in onCreateView and used to inflate chips, so showSubTypes needs the view to be created
     * first.
     */
    private Context context;
    private SwipeRecyclerBinding binding;

    private RepairTypeAdapter adapter;
    private YqwyPropertyRepairTypeResponse response;

    private RepairTypeAdapter.OnTypeSelectedListener typeClickListener;

    /**
     * Names of the chips that are toggled on, in tap order. The list is cleared at the start of
     * each showSubTypes call, so no selection carries over to a new type.
     */
    private List<String> selectedTypes = new ArrayList<>();
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            TextView tv = (TextView) v;
            // Chips are identified by their displayed text. A name already in the list is
            // deselected; otherwise it is added.
            int index = selectedTypes.indexOf(tv.getText().toString());
            if (-1 != index) {
                selectedTypes.remove(index);
                tv.setBackgroundColor(Color.parseColor("#f4f5f8"));
                tv.setTextColor(Color.parseColor("#c2c3c6"));
            } else {
                selectedTypes.add(tv.getText().toString());
                tv.setBackgroundColor(Color.parseColor("#0FAA9A"));
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Joins the selection with a comma after each name. For example, selecting A and then
            // B sends "A,B,", and deselecting everything sends an empty string.
            StringBuilder sb = new StringBuilder();
            for (String s : selectedTypes) {
                sb.append(s + ",");
            }
            // Skips the callback when getActivity returns null.
            if (((RepairFilterHost) getActivity()) != null) {
                ((RepairFilterHost) getActivity()).searchRepairs(sb + "");
            }
        }
    };

    public static RepairTypeFragment newInstance(String istotal) {
        RepairTypeFragment fragment = new RepairTypeFragment();
        Bundle args = new Bundle();
        args.putString("istotal", istotal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);
        // Hides the grid so only the status view remains visible.
        binding.recyclerView.setVisibility(View.GONE);
        // show the error status
        binding.statusView.setStatus(2);
    }

    @Override protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (YqwyPropertyRepairTypeResponse) response;
        if (null != adapter) adapter.replaceItems(this.response.getList());
        // When the list is non-empty, the first type is selected automatically so the host gets an
        // initial choice without a tap. An empty list selects nothing.
        if (null != typeClickListener && CommonUtil.nonEmptyList(this.response.getList())) {
            typeClickListener.onTypeSelected(this.response.getList().get(0));
        }
    }

    public void showSubTypes(YqwyPropertyRepairTypeResponse.ListBean model) {
        // The old selection is cleared before the new type is checked, so a type without sub-types
        // also leaves nothing selected.
        selectedTypes.clear();
        if (model.getSubTypeList() != null && model.getSubTypeList().size() > 0) {
            // Old chips are removed only when new ones exist. With no sub-types, the row is hidden
            // instead.
            binding.rootLayout.removeAllViews();
            // Width 0 with weight 1 and height MATCH_PARENT (-1) splits the row evenly. For
            // example, four sub-types get a quarter each.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -1);
            lp.weight = 1;
            for (int i = 0; i < model.getSubTypeList().size(); i++) {
                View l = LayoutInflater.from
                        (context).inflate(R.layout.yq_property_repair_sun_type_item, binding.rootLayout, false);
                TextView tv = (TextView) l.findViewById(R.id.repair_sun_type_name);
                tv.setText(model.getSubTypeList().get(i).getName());
                // All chips share one listener, which tells them apart by their text.
                tv.setOnClickListener(itemClickListener);
                binding.rootLayout.addView(l, lp);
            }
            binding.rootLayout.refreshDrawableState();
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.executePendingBindings();
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A host that does not implement OnTypeSelectedListener fails here at attach time.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            typeClickListener = (RepairTypeAdapter.OnTypeSelectedListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement RepairTypeAdapter.onTypeClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_board_head_item, container, false);
        // The adapter is created only once and kept when the view is rebuilt.
        if (null == adapter) {
            adapter = new RepairTypeAdapter(context);
        }
        // A missing istotal defaults to yes, which gives four grid columns; any other value gives
        // three.
        String istotal = getArguments().getString("istotal", "yes");
        GridLayoutManager layoutManager = "yes".equals(istotal)
                ? new GridLayoutManager(context, 4)
                : new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setAdapter(adapter);
        // Grid taps go straight to the host listener captured in onAttach.
        adapter.setOnTypeSelectedListener(typeClickListener);

        // The type list is requested every time the view is created. The result arrives in
        // onRequestSuccess or onRequestError.
        requestData(new YqwyPropertyRepairTypeRequest(istotal), YqwyPropertyRepairTypeResponse.class);

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action sends the text. Returning false also lets the default
                // handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((RepairFilterHost) getActivity()).filterRepairs(binding.searchEdit.getText().toString());
                    binding.searchEdit.setFocusable(true);
                    binding.searchEdit.setFocusableInTouchMode(true);
                    binding.searchEdit.requestFocus();
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit filters again right away. An emptied box sends an empty string.
                if (s.length() == 0) {
                    ((RepairFilterHost) getActivity()).filterRepairs("");
                } else{
                    ((RepairFilterHost) getActivity()).filterRepairs(s.toString());
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });


        return binding.getRoot();
    }

    /** The screen that shows the repairs this type list filters. */
    public interface RepairFilterHost {
        /**
         * Receives the comma-joined names of the selected sub-types, trailing comma included, or
         * an empty string when none are selected.
         */
        void searchRepairs(String types);

        /**
         * Receives the search-box text on every change and on the search key. The value is empty
         * when the box is cleared.
         */
        void filterRepairs(String text);
    }
}
