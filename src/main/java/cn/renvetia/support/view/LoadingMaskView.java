package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Covers a screen's content while its data loads. It starts in the loading state; a request's
 * result switches it to content (the mask goes away), error (a message that reloads when tapped)
 * or empty. The error and empty states hide the content they cover (views declared inside the mask,
 * and the views a stacking parent holds beneath it) until the content is shown again.
 */
public class LoadingMaskView extends FrameLayout {

    public interface ReloadListener {
        void onReload();
    }

    private final LinearLayout loadingLayout;
    private final TextView errorText;
    private final TextView emptyText;
    private ReloadListener reloadListener;
    private final List<View> covered = new ArrayList<>();

    public LoadingMaskView(Context context) {
        this(context, null);
    }

    public LoadingMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingLayout = new LinearLayout(context);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER);
        loadingLayout.addView(new ProgressBar(context));
        loadingLayout.addView(stateText(context, R.string.core_loading));

        errorText = stateText(context, R.string.core_network_error_retry);
        errorText.setOnClickListener(v -> reload());
        emptyText = stateText(context, R.string.common_empty_list_hint);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingLayout, params);
        addView(errorText, new LayoutParams(params));
        addView(emptyText, new LayoutParams(params));
        // Only the state views are set here: a layout may start the mask hidden.
        applyState(loadingLayout);
    }

    private static TextView stateText(Context context, int textRes) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        text.setText(textRes);
        return text;
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Back to the loading state, then the listener sends its request again.
     */
    private void reload() {
        refresh();
        if (reloadListener != null) reloadListener.onReload();
    }

    /** Shows the loading state again, e.g. while a screen part is reloaded. */
    public void refresh() {
        showState(loadingLayout);
    }

    public void showError() {
        errorText.setText(R.string.core_network_error_retry);
        showState(errorText);
    }

    public void showError(String message) {
        errorText.setText(message);
        showState(errorText);
    }

    public void showEmpty() {
        showState(emptyText);
    }

    /**
     * Removes the mask from the content: with content inside the mask only the state views go.
     */
    public void showContent() {
        showState(null);
        if (getChildCount() == 3) setVisibility(GONE);
    }

    private void showState(View state) {
        setVisibility(VISIBLE);
        applyState(state);
    }

    private void applyState(View state) {
        loadingLayout.setVisibility(state == loadingLayout ? VISIBLE : GONE);
        errorText.setVisibility(state == errorText ? VISIBLE : GONE);
        emptyText.setVisibility(state == emptyText ? VISIBLE : GONE);
        setBackgroundColor(state == null ? Color.TRANSPARENT : Color.WHITE);
        if (state != null) state.bringToFront();
        uncover();
        if (state == errorText || state == emptyText) {
            for (View view : content()) {
                if (view.getVisibility() != VISIBLE) continue;
                view.setVisibility(INVISIBLE);
                covered.add(view);
            }
        }
    }

    /** A mask that is hidden (as some screens do in place of showContent) covers nothing. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE && covered != null) uncover();
    }

    private void uncover() {
        for (View view : covered) view.setVisibility(VISIBLE);
        covered.clear();
    }

    /** Views declared inside the mask, and those below it in a parent that stacks its children. */
    private List<View> content() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) views.add(getChildAt(i));
        views.removeAll(Arrays.asList(loadingLayout, errorText, emptyText));
        if (getParent() instanceof FrameLayout || getParent() instanceof RelativeLayout) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.indexOfChild(this); i++) views.add(parent.getChildAt(i));
        }
        return views;
    }
}
