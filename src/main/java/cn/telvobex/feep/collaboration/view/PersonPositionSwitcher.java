/*
 * A two-option toggle that shows a "person" label on the left and a "position" label on the right,
 * with selected true meaning the person option is chosen. Clicking the inactive label flips the
 * state, notifies the optional listener and recolors both labels; clicking the active label does
 * nothing. setValue changes the state and colors without notifying the listener, and colors are
 * reapplied whenever window focus changes.
 */
package cn.telvobex.feep.collaboration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.govparks.parksonline.R;

public class PersonPositionSwitcher extends RelativeLayout {

    private final TextView personView;
    private final TextView positionView;
    private OnBoxClickListener listener;
    private final LayoutParams personParams;
    private final LayoutParams positionParams;
    /**
     * Read from a dimension resource in the constructor; setPadding(int) only updates this field,
     * which getPadding returns.
     */
    private int padding = 0;
    /**
     * True selects the person label and false the position label.
     */
    private boolean selected = true;

    public interface OnBoxClickListener {
        void onValueChanged(boolean value);
    }

    public PersonPositionSwitcher(Context context) {
        this(context, null);
    }

    public PersonPositionSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cast drops any fractional pixel from the dimension.
        padding = (int) getResources().getDimension(com.hyphenate.chatui.R.dimen.mdp_4);
        setBackgroundResource(R.color.list_item_time_color);
        // The right padding is two pixels wider than the left.
        setPadding(padding, 0, padding + 2, 0);
        personView = new TextView(context);
        positionView = new TextView(context);
        personView.setText(getResources().getString(R.string.flow_person));
        positionView.setText(getResources().getString(R.string.flow_position));

        // Colors are applied before the views are added, using the default state of person
        // selected.
        updateColors(selected);

        personParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        positionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        personParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        personParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Both labels get the same 10dp margin from their outer edges, pinning them to opposite
        // sides and centering them vertically.
        personParams.leftMargin = (int) getResources().getDimension(com.hyphenate.chatui.R.dimen.mdp_10);
        positionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        positionParams.addRule(RelativeLayout.CENTER_VERTICAL);
        positionParams.rightMargin = (int) getResources().getDimension(com.hyphenate.chatui.R.dimen.mdp_10);
        addView(personView, personParams);
        addView(positionView, positionParams);

        personView.setOnClickListener(this::onPersonClicked);
        positionView.setOnClickListener(this::onPositionClicked);
    }

    private void onPersonClicked(View view) {
        // Guard so repeated clicks on the already active label fire no listener call.
        if (!selected) {
            selected = true;
            // selected is updated before the listener runs, so a listener calling getValue sees
            // the new state.
            notifyListener(view, selected);
            updateColors(selected);
        }
    }

    private void onPositionClicked(View view) {
        if (selected) {
            selected = false;
            notifyListener(view, selected);
            updateColors(selected);
        }
    }

    private void notifyListener(View view, boolean selected) {
        // With no listener registered, state changes happen silently.
        if (listener != null) {
            listener.onValueChanged(selected);
        }
    }

    private void updateColors(boolean selected) {
        // The active label gets the workflow text color and the inactive one the background color.
        if (selected) {
            personView.setTextColor(getResources().getColor(R.color.workflow_textview));
            positionView.setTextColor(getResources().getColor(com.hyphenate.chatui.R.color.all_background_color));
        } else {
            personView.setTextColor(getResources().getColor(com.hyphenate.chatui.R.color.all_background_color));
            positionView.setTextColor(getResources().getColor(R.color.workflow_textview));
        }
    }

    public int getPadding() {
        return padding;
    }

    public boolean getValue() {
        return selected;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Re-syncs the label colors with the current state when focus changes.
        updateColors(selected);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Both labels handle their own clicks, so the flag is passed to them; false stops toggling
        // by touch.
        personView.setClickable(clickable);
        positionView.setClickable(clickable);
    }

    public void setOnBoxClickListener(OnBoxClickListener listener) {
        this.listener = listener;
    }

    public void setPadding(int padding) {
        // A one-argument overload that leaves the view's real padding unchanged.
        this.padding = padding;
    }

    public void setTextSize(float size) {
        personView.setTextSize(size);
        positionView.setTextSize(size);
    }

    public void setValue(boolean value) {
        // Recolors and stores the state without calling the listener, unlike a click.
        updateColors(value);
        selected = value;
    }

}
