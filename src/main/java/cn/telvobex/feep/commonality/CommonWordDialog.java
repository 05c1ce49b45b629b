package cn.telvobex.feep.commonality;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.govparks.parksonline.R;

/**
 * Asks for the text of a common phrase. Given an empty word it adds a new phrase; given a stored
 * word ("id<>text<>flag") it shows the text and saves the edit under that id. The host is
 * {@link CommonWordsActivity}, which sends the change.
 */
public class CommonWordDialog extends DialogFragment {

    private static final String ARG_WORD = "word";

    public static CommonWordDialog newInstance(String word) {
        CommonWordDialog dialog = new CommonWordDialog();
        Bundle args = new Bundle();
        args.putString(ARG_WORD, word);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String word = getArguments() == null ? "" : getArguments().getString(ARG_WORD, "");
        String[] parts = word.contains("<>") ? word.split("<>") : null;
        String id = parts != null ? parts[0] : null;
        EditText input = new EditText(requireContext());
        input.setId(R.id.tvCommonWord);
        if (parts != null && parts.length > 1) input.setText(parts[1]);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.common_language)
                .setView(input)
                .setPositiveButton(R.string.core_btn_positive, (d, which) -> {
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) return;
                    CommonWordsActivity activity = (CommonWordsActivity) requireActivity();
                    if (id == null) activity.addWord(text);
                    else activity.updateWord(text, id);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
