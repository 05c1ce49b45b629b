/*
 * Dialog for entering a meter reading for one record passed in the arguments under "v0". The
 * record is bound to the layout on create and again on resume. Confirm dismisses and passes the
 * record plus the typed text to the host PropertyHandActivity, while cancel only dismisses. The
 * window is widened to 80% of the screen in onStart.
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

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MeterReadingDialogBindingBase;

public class PropertyHandEditDialog extends DialogFragment {
    private MeterReadingDialogBindingBase binding;

    /**
     * The record must be Parcelable, since it travels in the arguments Bundle.
     */
    public static PropertyHandEditDialog newInstance(PropertyMeterReadingResponse.ListBean data) {
        PropertyHandEditDialog dialog = new PropertyHandEditDialog();
        Bundle b = new Bundle();
        b.putParcelable("v0",data);
        dialog.setArguments(b);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_hand_edit_dialog, container, false);
        PropertyMeterReadingResponse.ListBean data = getArguments().getParcelable("v0");
        binding.setData(data);

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is cast to PropertyHandActivity, so showing this dialog from any other
                // activity throws ClassCastException on confirm.
                getDialog().dismiss();
                ((PropertyHandActivity) getActivity()).saveMeterReading((PropertyMeterReadingResponse.ListBean) getArguments().get("v0"),binding.readingInput.getText().toString());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Rebinding here refreshes the views from the argument record each time the dialog
        // resumes.
        PropertyMeterReadingResponse.ListBean data = getArguments().getParcelable("v0");
        binding.setData(data);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: on a 1080-pixel-wide display the dialog is 864 pixels wide, and its height
            // wraps its content.
            dialog.getWindow().setLayout((int) (0.8 * dm.widthPixels),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
