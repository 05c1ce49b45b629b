/*
 * A non-focusable popup window that shows a text tip inside the red tip layout, with an optional
 * replacement container background. Callers set the message and background, then show it using the
 * PopupWindow methods.
 */
package cn.renvetia.view.chartview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class RedTipPopup extends PopupWindow {

    private RelativeLayout containerLayout;

    private TextView tipView;

    public RedTipPopup(Context mContext) {
        super(mContext);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Not focusable, so showing the popup does not take input focus from the window
        // underneath.
        setFocusable(false);
        // A transparent background drawable lets the layout's own shape show through, and on older
        // platform versions it is what makes touches outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        View tipLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_red, null, false);
        setContentView(tipLayout);

        tipView = tipLayout.findViewById(R.id.tv_tip);
        containerLayout = tipLayout.findViewById(R.id.rl_red);
    }

    /**
     * The argument is a drawable resource id; 0 and -1 are ignored and the layout's own background
     * is kept.
     */
    public void setContainerBackground(int background) {
        if (containerLayout != null
                && background != 0
                && background != -1) {
            containerLayout.setBackgroundResource(background);
        }
    }

    public void setMessage(String message) {
        // A null or empty message leaves the previous text in place.
        if (tipView != null && !TextUtils.isEmpty(message)) {
            tipView.setText(message);
        }
    }
}
