/*
 * Shows a word cloud of demand types in a StellarMap held inside a frame container. setNeedList
 * builds a new map with an adapter over the given strings. The adapter presents them as a single
 * group and makes one TextView per word at a random size, drawing the largest sizes white and
 * bold.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shitou.googleplay.lib.randomlayout.StellarMap;
import com.renvetia.yq_parks.R;

import java.util.List;
import java.util.Random;

/**
 * 供需分析头部词云图
 */

public class ServiceSupplyDemandHeaderView extends RelativeLayout {

    private StellarMap stellarMap;
    private FrameLayout container;

    public ServiceSupplyDemandHeaderView(Context context) {
        this(context, null);
    }

    public ServiceSupplyDemandHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceSupplyDemandHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = RelativeLayout.inflate(context, R.layout.header_supply_demand_analysis, this);
        // The map is later added to this frame, not to the header itself.
        container = view.findViewById(R.id.fl1);
    }

    /**
     * Each call creates a new map and adds it to the container, replacing the previous map.
     */
    public void setNeedList(List<String> needTypeList) {
        if (stellarMap != null) {
            container.removeView(stellarMap);
        }
        stellarMap = new StellarMap(getContext());
        stellarMap.setInnerPadding(15, 15, 15, 20);
        stellarMap.setAdapter(new NeedListAdapter(needTypeList));
        // Group 0 is the only group the adapter reports.
        stellarMap.setGroup(0, true);
        stellarMap.setRegularity(30, 30);
        container.addView(stellarMap);
    }

    class NeedListAdapter implements StellarMap.Adapter {

        private List<String> needs;

        public NeedListAdapter(List<String> needs) {
            this.needs = needs;
        }

        @Override
        public int getCount(int group) {
            return needs.size();
        }

        @Override
        public int getNextGroupOnZoom(int startGroup, boolean horizontal) {
            // With a single group this always returns 0, so zooming stays on the same words.
            return (startGroup + 1) % getGroupCount();
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public View getView(int group, int position, View convertView) {
            TextView tv = new TextView(getContext());
            // Since the group is always 0, the index equals position.
            final int index = group * getCount(group) + position;
            tv.setText(needs.get(index));
            Random r = new Random();
            int centerV = 10;
            // The size is 10 plus a random 0 to 19, which gives 10 to 29 sp. Sizes 26 to 29, four
            // of the twenty, are drawn white and bold, and the rest light blue. A new Random per
            // view means each created view gets a fresh size.
            int test = centerV + r.nextInt(centerV * 2);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, test);
            if (test >= centerV + 16) {
                tv.setTextColor(Color.WHITE);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextColor(Color.parseColor("#D4E5FD"));
            }
            return tv;
        }
    }
}
