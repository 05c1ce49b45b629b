/*
 * Shows a title-less dialog with three font size choices, highlights the current one and reports
 * the row the user taps. Callers set the size with setFontSize and set a listener before the view
 * is built. onCreateView inflates the layout, and bindView colors the matching row and wires each
 * row's click to notifySelected. notifySelected passes 1 for small, 2 for middle or 3 for big to
 * the listener, if one is set, and then dismisses the dialog.
 */
package cn.telvobex.feep.collaboration.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.govparks.parksonline.R;

public class FontSizeDialog extends DialogFragment {
    private TextView tvBig;
    private TextView tvMiddle;
    private TextView tvSmall;
    private ImageView ivBig, ivMiddle, ivSmall;

    private OnSizeSelectListener listener;
    /**
     * Size code read by bindView, where 1 is small, 2 middle and 3 big; it stays 0 if setFontSize
     * is never called, and then no row is highlighted.
     */
    private int fontSize;

    public FontSizeDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested here because window features have to be set before the
        // dialog's content is installed.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_font_size, container, false);
        bindView(view);
        return view;
    }

    private void onBigClick(View v) {
        notifySelected(3);
    }

    private void onMiddleClick(View v) {
        notifySelected(2);
    }

    private void onSmallClick(View v) {
        notifySelected(1);
    }

    private void bindView(View view) {
        tvBig = view.findViewById(R.id.tvBig);
        tvMiddle = view.findViewById(R.id.tvMiddle);
        tvSmall = view.findViewById(R.id.tvSmall);
        ivBig = view.findViewById(R.id.ivBid);
        ivMiddle = view.findViewById(R.id.ivMiddle);
        ivSmall = view.findViewById(R.id.ivSmall);
        // Only the row whose code equals fontSize gets the accent color and a visible image; the
        // other rows turn black and their images are removed from layout, so for example fontSize
        // 2 highlights the middle row alone.
        tvBig.setTextColor(this.fontSize == 3 ? getResources().getColor(com.hyphenate.chatui.R.color.login_btn_defulit) : Color.BLACK);
        ivBig.setVisibility(this.fontSize == 3 ? View.VISIBLE : View.GONE);
        tvMiddle.setTextColor(this.fontSize == 2 ? getResources().getColor(com.hyphenate.chatui.R.color.login_btn_defulit) : Color.BLACK);
        ivMiddle.setVisibility(this.fontSize == 2 ? View.VISIBLE : View.GONE);
        tvSmall.setTextColor(this.fontSize == 1 ? getResources().getColor(com.hyphenate.chatui.R.color.login_btn_defulit) : Color.BLACK);
        ivSmall.setVisibility(this.fontSize == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.layoutBig).setOnClickListener(v -> onBigClick(v));
        view.findViewById(R.id.layoutMiddle).setOnClickListener(v -> onMiddleClick(v));
        view.findViewById(R.id.layoutSmall).setOnClickListener(v -> onSmallClick(v));
    }

    /**
     * The listener is optional, but dismiss runs either way, so any tap closes the dialog.
     */
    private void notifySelected(int size) {
        if (this.listener != null) {
            listener.onSizeSelected(size);
        }
        dismiss();
    }

    /**
     * The values 0 and -1 both map to 2, so setFontSize(-1) highlights the middle row; any value
     * outside 1 to 3 is kept and highlights nothing, and bindView reads the value only once, when
     * the view is created.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        if (this.fontSize == 0 || this.fontSize == -1) {
            this.fontSize = 2;
        }
    }

    public void setOnSizeSelectListener(OnSizeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSizeSelectListener {
        void onSizeSelected(int size);
    }
}
