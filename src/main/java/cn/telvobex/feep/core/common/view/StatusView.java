package cn.telvobex.feep.core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * Stands in for a list's content when there is nothing to show: "no data" (status 1) or a load
 * error (status 2), which can be tapped to load again.
 */
public class StatusView extends LinearLayout {

    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_ERROR = 2;

    /** Told when the error text is tapped. */
    public interface ReLoadClickListener {
        void onRetryClickListener();
    }

    private final TextView messageView;
    private ReLoadClickListener retryListener;
    private int status = STATUS_EMPTY;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(android.view.Gravity.CENTER);
        inflate(context, R.layout.core_common_statusview, this);
        messageView = findViewById(R.id.tvStatusMessage);
        setOnClickListener(v -> {
            if (status == STATUS_ERROR && retryListener != null) retryListener.onRetryClickListener();
        });
        messageView.setText(R.string.common_empty_list_hint);
    }

    /** Shows the view with the given state's message. */
    public void setStatus(int status) {
        this.status = status;
        messageView.setText(status == STATUS_ERROR ? R.string.core_network_error_retry : R.string.common_empty_list_hint);
        setVisibility(VISIBLE);
    }

    public void setRetryClickListener(ReLoadClickListener listener) {
        this.retryListener = listener;
    }
}
