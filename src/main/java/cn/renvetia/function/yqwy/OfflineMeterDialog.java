/*
 * Small input dialog for recording a meter reading offline, keyed by one meter id stored under
 * 'key'. The id is bound into the layout. A tap on titleView only closes the dialog. A tap on
 * labelView closes it, builds an OffLineMeterBoxRecord from the id and the typed text, and passes
 * that record to saveOffline on the host YqwyRecordOnlineActivity. onStart sizes the window to 80%
 * of the screen width.
 */
package cn.renvetia.function.yqwy;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ItemInputBinding;

public class OfflineMeterDialog extends DialogFragment {

    private ItemInputBinding binding;

    public static OfflineMeterDialog newInstance(String noNetMeterid) {
        OfflineMeterDialog fragment = new OfflineMeterDialog();
        Bundle args = new Bundle();
        args.putString("key", noNetMeterid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_wy_metexbox_edit_withnonetwork_dialog, container, false);

        // Binds the meter id into the layout's value variable so it can be displayed.
        binding.setValue(getArguments().getString("key"));

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.labelView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getDialog().dismiss();
                // The same id fills both the reading id and the meter id, and the reading is the
                // typed text as entered.
                OffLineMeterBoxRecord item = new OffLineMeterBoxRecord();
                item.setReadingid(getArguments().getString("key"));
                item.setMeterid(getArguments().getString("key"));
                item.setReadingthis(binding.inputView.getText().toString());
                ((YqwyRecordOnlineActivity) getActivity()).saveOffline(item);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a 720 px display gives a 576 px wide window. Unlike the edit dialog,
            // this one stays cancelable.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
