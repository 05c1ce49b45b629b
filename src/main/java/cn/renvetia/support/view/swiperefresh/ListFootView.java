/*
 * Horizontal footer row, 40 dp tall, holding an indeterminate spinner and a status text. Its
 * public methods switch it between loading, error, hidden and collapsed states. In the error state
 * the text becomes tappable; a tap reports to the registered OnFootClickListener and puts the row
 * back into the loading look. A hiddenForever flag set by hideForever stops showError from making
 * the row visible until showLoading clears it.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.utils.DisplayUtils;

import com.renvetia.yq_parks.R;

public class ListFootView extends LinearLayout {

    private Context context;
    private ProgressBar progressBar;
    private TextView messageView;
    private OnFootClickListener clickListener;
    private boolean hiddenForever = false;

    public ListFootView(Context context) {
        this(context, null);
    }

    public ListFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // AbsListView params let the row be added directly as a ListView footer; the fixed height
        // is dp converted to pixels.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.roundDpToPx(40)));
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        android.widget.LinearLayout.LayoutParams progressParams = new android.widget.LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(progressBar, progressParams);

        messageView = new TextView(context);
        messageView.setText(R.string.yq_loading);
        messageView.setGravity(Gravity.CENTER);
        android.widget.LinearLayout.LayoutParams messageParams = new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(messageView, messageParams);
    }

    private void onRetryClick(final View view) {
        if (null != clickListener) {
            clickListener.onFootClick();
        }
        // Switches the children back to the loading look without changing the row's own
        // visibility.
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.yq_loading);
    }

    public void collapse() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Shrinks the row to one pixel instead of making it GONE; visibility and hiddenForever are
        // left untouched. getLayoutParams is non-null here because initViews set them.
        layoutParams.height = 1;
        layoutParams.width = 1;
        setLayoutParams(layoutParams);
    }

    /**
     * 使footview永久不显示在底部
     */
    public void hideForever() {
        setVisibility(GONE);
        this.hiddenForever = true;
    }

    /**
     * 暂时不显示在底部
     */
    public void hide() {
        // hiddenForever is left unchanged, so a later showError can show the row again.
        setVisibility(GONE);
    }

    public void showError() {
        if (hiddenForever) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        progressBar.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.yq_load_error);

        // The click handler is set only in the error state; showLoading removes it, so taps do
        // nothing while loading.
        messageView.setOnClickListener(this::onRetryClick);
    }

    public OnFootClickListener getOnFootClickListener() {
        return clickListener;
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.yq_loading);
        messageView.setOnClickListener(null);
        hiddenForever = false;
    }

    public void setOnFootClickListener(final OnFootClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnFootClickListener {
        void onFootClick();
    }
}
