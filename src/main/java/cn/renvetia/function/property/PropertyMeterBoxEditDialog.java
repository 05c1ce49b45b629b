/*
 * Dialog for entering a meter reading in one of two modes, chosen by the "isnew" argument.
 * newInstanceFromOldData stores a detail record under "v02" for a new reading, and
 * newInstanceFromList stores a list record under "v0" for changing one. onCreateView fills the
 * labels from whichever record matches the mode. Confirm sends the typed reading with that record
 * to a host-activity method picked by mode and host type. The window width is set to 80% of the
 * screen in onStart.
 */
package cn.renvetia.function.property;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BaseEditDialogBinding;

/**
 * 抄表修改
 */

public class PropertyMeterBoxEditDialog extends DialogFragment {
    /**
     * Set in onCreateView and read again by the confirm handler for the typed text.
     */
    private BaseEditDialogBinding binding;

    /**
     * Edit mode: the record under "v0" later goes to MeterBoxCenterActivity.updateAmmeter.
     */
    public static PropertyMeterBoxEditDialog newInstanceFromList(PropertyMeterBoxListResponse.ListBean data) {
        PropertyMeterBoxEditDialog dialog = new PropertyMeterBoxEditDialog();
        Bundle b = new Bundle();
        b.putParcelable("v0",data);
        b.putBoolean("isnew",false);
        dialog.setArguments(b);
        return dialog;
    }
    /**
     * New mode: the record under "v02" later goes to a save method on the host.
     */
    public static PropertyMeterBoxEditDialog newInstanceFromOldData(PropertyMeterBoxOldDataResponse.DetailBean data) {
        PropertyMeterBoxEditDialog dialog = new PropertyMeterBoxEditDialog();
        Bundle b = new Bundle();
        b.putParcelable("v02",data);
        b.putBoolean("isnew",true);
        dialog.setArguments(b);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_metexbox_edit_dialog, container, false);
        // A missing flag reads as false, which selects the edit path and the "v0" record.
        if(getArguments().getBoolean("isnew")){
            PropertyMeterBoxOldDataResponse.DetailBean data1 = getArguments().getParcelable("v02");
            // Only the new path fills the meter code label; the edit path does not set it here.
            binding.meterCodeText.setText("表码："+data1.getZWMR02());
            binding.lastReadingText.setText("上次抄表情况:"+data1.getZWMR05_VAL()+"|"+data1.getZWMR06());
            binding.meterInfoText.setText(data1.getZWMR09());
        }else{
            PropertyMeterBoxListResponse.ListBean data1 = getArguments().getParcelable("v0");
            binding.lastReadingText.setText("上次抄表情况:"+data1.getZWMR05_VAL()+"|"+data1.getZWMR06());
            // The two fields are joined with no separator.
            binding.meterInfoText.setText(data1.getZWMR04()+data1.getZWMR07());
        }


        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the input is read, but the binding field still
                // holds the views. On the new path the reading goes to whichever screen showed the
                // dialog. The edit path needs a MeterBoxCenterActivity.
                getDialog().dismiss();
                if(getArguments().getBoolean("isnew")){
                    // Checked in order: MeterBoxCenterActivity gets saveMeterData, and the yqwy
                    // RecordOnlineActivity gets saveMeterReading. Any other host is cast to this
                    // package's RecordOnlineActivity, so an unrelated host throws
                    // ClassCastException.
                    if(getActivity() instanceof MeterBoxCenterActivity) {
                        ((MeterBoxCenterActivity) getActivity()).saveMeterData((PropertyMeterBoxOldDataResponse.DetailBean) getArguments().get("v02"), binding.readingInput.getText().toString());
                    }else if (getActivity() instanceof cn.renvetia.function.yqwy.RecordOnlineActivity) {
                        ((cn.renvetia.function.yqwy.RecordOnlineActivity) getActivity()).saveMeterReading((PropertyMeterBoxOldDataResponse.DetailBean) getArguments().get("v02"), binding.readingInput.getText().toString());
                    }else{
                        ((RecordOnlineActivity) getActivity()).saveMeterReading((PropertyMeterBoxOldDataResponse.DetailBean) getArguments().get("v02"), binding.readingInput.getText().toString());
                    }
                }else{
                    ((MeterBoxCenterActivity) getActivity()).updateAmmeter((PropertyMeterBoxListResponse.ListBean) getArguments().get("v0"),binding.readingInput.getText().toString());
                }
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Display metrics are read from the host's default display; a 720-pixel-wide display
            // gives a dialog 576 pixels wide.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (0.8 * dm.widthPixels),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
