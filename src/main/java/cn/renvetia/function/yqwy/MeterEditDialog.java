/*
 * Modal dialog for entering a new meter reading. It works from one of two parcelled meter models,
 * chosen by the 'isnew' flag in its arguments. One factory stores a meter-list item under 'v0' and
 * the other a record-search detail under 'v02'. onCreateView reads the flag to pick the model,
 * fills the last-reading labels, and shows either four tier rows or one single-value field,
 * depending on the meter type. On confirm, the same type test decides which entries are required
 * and which submit method of the host YqwyRecordOnlineActivity gets them, and then the dialog
 * closes.
 */
package cn.renvetia.function.yqwy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.telvobex.feep.core.common.FEToast;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MeterEditDialogBinding;

public class MeterEditDialog extends DialogFragment {

    /**
     * Holds the inflated views. It is set in onCreateView and read later by the button listeners.
     */
    private MeterEditDialogBinding binding;

    /**
     * Factory for a meter-list item. Setting 'isnew' to false routes both onCreateView and the
     * confirm handler to key 'v0' and to the host's submitReading or submitDetailedReading.
     */
    public static MeterEditDialog newMeterInstance(YqwyMeterListResponse.ListBean model) {
        MeterEditDialog fragment = new MeterEditDialog();
        Bundle args = new Bundle();
        args.putParcelable("v0", model);
        args.putBoolean("isnew",false);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Factory for a record-search detail. Setting 'isnew' to true routes both onCreateView and the
     * confirm handler to key 'v02' and to the host's submitSearch methods.
     */
    public static MeterEditDialog newRecordInstance(YqwyRecordSearchResponse.DetailBean model) {
        MeterEditDialog fragment = new MeterEditDialog();
        Bundle args = new Bundle();
        args.putParcelable("v02", model);
        args.putBoolean("isnew",true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_wy_metexbox_edit_dialog, container, false);

        // Each factory stores only one model, so the flag must pick the matching key. Reading the
        // other key would give null.
        if (getArguments().getBoolean("isnew")){
            YqwyRecordSearchResponse.DetailBean model = getArguments().getParcelable("v02");
            // Only this branch fills meterNoView; the list-meter branch leaves it untouched.
            binding.meterNoView.setText("表编码："+model.getMeterNo());
            binding.lastReadingView.setText("上次抄表情况: " + model.getReadingUser() + " | " + model.getReadingDate());
            // A meter counts as multi-rate when either its type name or its type code matches the
            // literal; one match is enough.
            if (TextUtils.equals( model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals( model.getMeterType(), "METER-DIAN-FPG")) {
                // Multi-rate meters show the four tier rows and hide the single-value field and
                // the last value. On confirm, only the tier edits are read for this case.
                binding.multiRateGroup.setVisibility(View.VISIBLE);
                binding.lastValueView.setVisibility(View.GONE);
                binding.inputEdit.setVisibility(View.GONE);

                // Each tier label is the resource prefix plus that tier's last reading plus the
                // unit. For example, the prefix plus 120 plus kWh reads as prefix120kWh.
                binding.jianView.setText(getResources().getString(R.string.meter_jian)+model.getReadingLastJ() + model.getReadingUnit());
                binding.fengView.setText(getResources().getString(R.string.meter_feng)+model.getReadingLastF() + model.getReadingUnit());
                binding.pinView.setText(getResources().getString(R.string.meter_pin)+model.getReadingLastP() + model.getReadingUnit());
                binding.guView.setText(getResources().getString(R.string.meter_gu)+model.getReadingLastG() + model.getReadingUnit());
            } else {
                // Single-rate meters use the one input field and show the last value joined to its
                // unit. For example, 350 and m³ give 350m³.
                binding.multiRateGroup.setVisibility(View.GONE);
                binding.inputEdit.setVisibility(View.VISIBLE);
                binding.lastValueView.setVisibility(View.VISIBLE);

                binding.lastValueView.setText(model.getReadingLast() + model.getReadingUnit());

            }
        }else {
            // List-meter path. The layout choice matches the search path, but the bar in the
            // last-reading label has no spaces around it.
            YqwyMeterListResponse.ListBean model = getArguments().getParcelable("v0");

            binding.lastReadingView.setText("上次抄表情况:" + model.getReadingUser() + "|" + model.getReadingDate());
            if (TextUtils.equals(model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(model.getMeterType(), "METER-DIAN-FPG")) {
                binding.multiRateGroup.setVisibility(View.VISIBLE);
                binding.lastValueView.setVisibility(View.GONE);
                binding.inputEdit.setVisibility(View.GONE);

                binding.jianView.setText(getResources().getString(R.string.meter_jian)  +model.getReadingLastJ() + model.getReadingUnit());
                binding.fengView.setText(getResources().getString(R.string.meter_feng)+model.getReadingLastF() + model.getReadingUnit());
                binding.pinView.setText(getResources().getString(R.string.meter_pin)+model.getReadingLastP() + model.getReadingUnit());
                binding.guView.setText(getResources().getString(R.string.meter_gu)+model.getReadingLastG() + model.getReadingUnit());
            } else {
                binding.multiRateGroup.setVisibility(View.GONE);
                binding.inputEdit.setVisibility(View.VISIBLE);
                binding.lastValueView.setVisibility(View.VISIBLE);
                binding.lastValueView.setText(model.getReadingLast() + model.getReadingUnit());

            }
        }

        // Cancel only closes the dialog; nothing is sent to the host.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The flag and model are read again from the arguments instead of from fields.
                // This makes the submit path follow the same choice that onCreateView made.
                if(getArguments().getBoolean("isnew")){
                    YqwyRecordSearchResponse.DetailBean item = getArguments().getParcelable("v02");
                    if (TextUtils.equals(item.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(item.getMeterType(), "METER-DIAN-FPG")) {
                        String j = binding.jianEdit.getText().toString();
                        String f = binding.fengEdit.getText().toString();
                        String p = binding.pinEdit.getText().toString();
                        String g = binding.guEdit.getText().toString();
                        // All four tiers are required. If any of them is empty, a prompt toast
                        // appears and the dialog stays open.
                        if (TextUtils.isEmpty(j) || TextUtils.isEmpty(f) || TextUtils.isEmpty(p)|| TextUtils.isEmpty(g)) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).submitSearchDetailedReading(item, j, f, p, g);
                        // The dialog closes only after the values are handed to the host, so
                        // rejected input never closes it.
                        getDialog().dismiss();
                    } else {
                        // The emptiness check uses the trimmed text, so input made only of spaces
                        // is rejected here. The value passed to the host is the text as typed.
                        String input = binding.inputEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(input)) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).submitSearchReading((YqwyRecordSearchResponse.DetailBean) getArguments().get("v02"), binding.inputEdit.getText().toString());
                        getDialog().dismiss();
                    }
                }else {
                    YqwyMeterListResponse.ListBean item = getArguments().getParcelable("v0");
                    // On submit the multi-rate meter is told apart as when the dialog was built.
                    if (TextUtils.equals(item.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(item.getMeterType(), "METER-DIAN-FPG")) {
                        String j = binding.jianEdit.getText().toString();
                        String f = binding.fengEdit.getText().toString();
                        String p = binding.pinEdit.getText().toString();
                        String g = binding.guEdit.getText().toString();
                        if (TextUtils.isEmpty(j) || TextUtils.isEmpty(f) || TextUtils.isEmpty(p)|| TextUtils.isEmpty(g)) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).submitDetailedReading(item, j, f, p, g);
                        getDialog().dismiss();
                    } else {
                        // A single-rate entry of length zero shows the same prompt toast and keeps
                        // the dialog open.
                        if (binding.inputEdit.getText().toString() == null || binding.inputEdit.getText().toString().length() == 0) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).submitReading(item, binding.inputEdit.getText().toString());
                        getDialog().dismiss();

                    }
                }

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the dialog still exists when the fragment is destroyed, it is closed here.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog window exists, so the size and cancel rules apply to the
        // live window.
        final Dialog dialog = getDialog();
        if (dialog != null) {

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The width is 80% of the display width in pixels, truncated, and the height wraps the
            // content. For example, a 1080 px display gives 864 px.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
            // Back presses and outside taps are ignored, so the dialog closes through its buttons
            // or when the fragment is destroyed.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

}
