/*
 * Slide-up popup that shows a single wheel of strings under a title, with a confirm button and a
 * reset button. The inner ContentView inflates the layout and stores its views in the outer
 * class's fields, so it is built in the constructor before anything touches wheelView. Callers
 * pass a list to setItemsAndSelect, which shows the popup, loads the wheel and keeps the list that
 * getSelectedItem reads. Scrolling the wheel updates the title and forwards the change to
 * changeListener. Confirm reports the selected item and reset reports an empty string to the
 * OnPickListener.
 */
package cn.telvobex.android.shared.utility.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.SlidePopupWindow;

import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.govparks.parksonline.R;
import com.kankan.wheel.widget.WheelView;
import com.kankan.wheel.widget.OnWheelChangedListener;
import com.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public class FEPicker extends SlidePopupWindow {

    /**
     * Measured once in the constructor and then returned as the popup's default height.
     */
    private final int contentHeight;
    private final ContentView contentView;
    private WheelView wheelView;
    private TextView titleView;
    private Button sureButton;
    private Button resetButton ;
    public OnPickListener pickListener;
    /**
     * Same list handed to the wheel adapter. getSelectedItem indexes into it, so it stays null
     * until setItemsAndSelect runs.
     */
    private List<String> items;
    /**
     * Called after the title has been updated for each wheel change, and only when non-null.
     */
    private OnWheelChangedListener changeListener;

    public class ContentView extends LinearLayout {
        /**
         * Only events from the wheel with id picker_wheelview01 update the title and get
         * forwarded. Events from any other wheel are ignored.
         */
        private final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                ListWheelAdapter adapter = (ListWheelAdapter) wheel.getViewAdapter();
                if (wheel.getId() == R.id.picker_wheelview01) {
                    titleView.setText(adapter.getItemText(newValue));
                    if (changeListener != null) {
                        changeListener.onChanged(wheel, oldValue, newValue);
                    }
                }
            }
        };

        /**
         * The order matters: initViews must fill the view fields before showWheelView and
         * bindListeners use them.
         */
        public ContentView(Context context) {
            super(context);
            initViews(context);
            showWheelView();
            bindListeners();
        }

        private void initViews(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.datepicker_view, null);
            titleView = (TextView) view.findViewById(R.id.picker_title_tv);
            wheelView = (WheelView) view.findViewById(R.id.picker_wheelview01);
            sureButton = (Button) view.findViewById(R.id.picker_sure_bnt);
            resetButton = (Button) view.findViewById(R.id.picker_reset_bnt);
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            setPadding(0, 0, 0, PixelUtil.dipToPx(5));
        }

        private void bindListeners() {
            wheelView.addChangingListener(wheelListener);

            sureButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != pickListener) {
                        // Sends the current wheel item, which is null when no list is stored or
                        // the index is past its end.
                        pickListener.onPicked(v, getSelectedItem());
                    }
                }
            });

            resetButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != pickListener) {
                        // Reset reports an empty string, which differs from the null that
                        // getSelectedItem can return.
                        pickListener.onPicked(v, "");
                    }
                }
            });
        }

        private void showWheelView() {
            wheelView.setVisibility(VISIBLE);
        }

        /**
         * Turns cycling off every time items are loaded, which overrides any earlier
         * setCyclic(true).
         */
        private void setupWheel(WheelView wheelView, WheelViewAdapter adapter, int indexToScroll) {
            wheelView.setViewAdapter(adapter);
            wheelView.setCyclic(false);
            wheelView.setCurrentItem(indexToScroll);
        }

        /**
         * Selects the last index whose item equals selctedItem, or index 0 when nothing matches or
         * selctedItem is null. For example, items [A, B, A] with A selects 2. A null list leaves
         * the wheel and title untouched. The title shows selctedItem as given, even when it is not
         * in the list.
         */
        public void setItems(List<String> items, String selctedItem) {
            if (null != items) {
                int index = 0;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    String item = items.get(i);
                    if (null != selctedItem && selctedItem.equals(item)) {
                        index = i;
                    }
                }

                ListWheelAdapter adapter = new ListWheelAdapter(getContext(), items);
                setupWheel(wheelView, adapter, index);
                titleView.setText(selctedItem);
            }
        }
    }

    @Override
    public int getDefaultHeight() {
        return contentHeight;
    }


    public interface OnPickListener {
        void onPicked(View pickerView, String result);
    }

    /**
     * The content view is measured right after it is set, so contentHeight is known before the
     * popup first shows.
     */
    public FEPicker(Context context) {
        super(context);
        contentView = new ContentView(context);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        View decorView = contentView;
        int[] sizes = measureView(decorView);
        int containerWidth = sizes[0];
        contentHeight = sizes[1];

    }

    /**
     * With an empty list the wheel sits at index 0, which fails the size check and returns null.
     */
    public String getSelectedItem() {
        int index = wheelView.getCurrentItem();
        if (null != this.items && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    /**
     * This only lasts until the next setItemsAndSelect call, because loading items sets cycling
     * back to off.
     */
    public void setCyclic(boolean isCyclic) {
        wheelView.setCyclic(isCyclic);
    }

    public void setOnPickListener(OnPickListener listener) {
        this.pickListener = listener;
    }

    public void setItems(List<String> items) {
        setItemsAndSelect(items, null);
    }

    /**
     * Shows the popup, loads the wheel and title, and only then stores the list that
     * getSelectedItem reads.
     */
    public void setItemsAndSelect(List<String> items, String selectedItem) {
        show();
        contentView.setItems(items, selectedItem);
        this.items = items;
    }

}
