/*
 * Builds a project statistics header from one layout holding a tab strip, a pie chart with a
 * two-column colour legend, and an arc progress gauge. setTabs rebuilds the tabs from one of two
 * response lists and stores each tab's value at the same index in tabValues; selecting a tab sends
 * that value to the registered TabSelectListener and restyles the old and new tabs. setChartData
 * turns percentage strings into pie slices and legend tags that share one colour palette, and
 * updateProgress fills the gauge and its labels.
 */
package cn.renvetia.function.project;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.NumberFormatter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.renvetia.model.protocol.pm.PmCompletConResponse;
import cn.renvetia.model.protocol.pm.PmConductCompletionResponse;
import cn.renvetia.model.protocol.pm.PmOverdueConResponse;
import cn.renvetia.model.protocol.pm.PmOverdueResponse;
import cn.renvetia.view.MyPieChart;
import cn.renvetia.view.circle_progress.ArcProgress;
import cn.renvetia.view.suitlines.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  Function:项目统计的控件
 */

public class ProjectStatisHeaderView extends RelativeLayout {
    private TabLayout tabLayout;
    /**
     * Parallel to the tabs: tabValues.get(n) is the value reported when tab n is selected.
     */
    private List<String> tabValues;

    interface TabSelectListener {
        void onValueSelected(String value);
    }

    private TabSelectListener tabSelectedListener;

    public ProjectStatisHeaderView(Context context) {
        this(context, null);
    }

    public ProjectStatisHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the layout is inflated and the tab listener attached
     * exactly once per instance.
     */
    public ProjectStatisHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_project_statis_header_view, this);
        tabLayout = findViewById(R.id.tabs);
        //在切换的时候动态改变
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    // Reports the value stored for the tab's position, or "0" when no values have
                    // been stored yet.
                    tabSelectedListener.onValueSelected(CommonUtil.nonEmptyList(tabValues) ? tabValues.get(tab.getPosition()) : "0");
                }
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates the tab's text view without a parent, since the tab attaches it once it becomes the
     * tab's custom view.
     */
    private View createTabView(String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gov_tab_custom_text_view, null);
        TextView text = (TextView) view.findViewById(R.id.tv_tab_item);
        text.setText(title);
        return view;
    }

    /**
     * Tabs without a custom view are left alone; otherwise selected tabs get bold 15sp blue text
     * and others normal 14sp gray, and the text is copied again from the tab's title.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (tab.getCustomView() == null) {
            return;
        }
        if (isSelected) {
            TextView title = tab.getCustomView().findViewById(R.id.tv_tab_item);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_blue_normal));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            title.setText(tab.getText());
        } else {
            TextView title = tab.getCustomView().findViewById(R.id.tv_tab_item);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_tab_text_gray));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            title.setText(tab.getText());
        }
    }

    /**
     * 标签示例
     */
    public class TagAdapter extends BaseQuickAdapter<TagItem, BaseViewHolder> {

        public TagAdapter(int layoutResId, @Nullable List<TagItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, TagItem item) {
            // Each legend row shows the tag text beside a dot drawn as a solid shape in the tag
            // colour with a 10dp corner radius.
            helper.setText(R.id.tv_title, item.text);
            Drawable drawable = new DrawableCreator
                    .Builder()
                    .setCornersRadius(DensityUtil.dpToPx(10))
                    .setSolidColor(item.color)
                    .build();
            helper.getView(R.id.view_circle).setBackground(drawable);
        }
    }

    /**
     * One legend entry: a colour int and the label drawn next to it.
     */
    public class TagItem {
        int color;
        String text;

        public TagItem(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    /**
     * 设置饼状图的数据
     */
    public void setChartData(List<PmConductCompletionResponse.DetailBean.DataBean> list, List<PmOverdueResponse.DetailBean.DataBean> overdues) {
        // Five palette colours; slice and legend colours are both picked by the item's index in
        // the source list.
        final int[] values = {Color.parseColor("#287DF5"), Color.parseColor("#F3715A"), Color.parseColor("#FBAF46"), Color.parseColor("#1CC196"), Color.parseColor("#BB351D")};
        MyPieChart pieChartStatis = (MyPieChart) findViewById(R.id.pie_chart_statis);
        RecyclerView recyclerViewTab = findViewById(R.id.recyclerViewTab);
        List<PieEntry> pieEntries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        String nodata = "";
        boolean hasEmptyData = true;
        // The completion list wins when it has entries; the overdue list is used only when the
        // completion list is empty.
        if (CommonUtil.nonEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                PmConductCompletionResponse.DetailBean.DataBean httpSupportModel = list.get(i);
                String number = NumberFormatter.extractNumeric(httpSupportModel.getPercentage());
                names.add(httpSupportModel.getName());
                // The percentage string passes through NumberFormatter.extractNumeric and is
                // divided by 100, so a result of "40" becomes 0.4; an empty result counts as 0.
                float value = TextUtils.isEmpty(number) ? 0f : (Float.parseFloat(number) / 100);
                // Zero-valued items get no slice but keep their name and still use up their colour
                // index, so for names A at 0 and B at 40 the only slice is B in values[1],
                // matching B's legend dot.
                if (value != 0) {
                    pieEntries.add(new PieEntry(value, httpSupportModel.getName()));
                    colors.add(values[i % values.length]);
                    hasEmptyData = false;
                }
            }
        } else if (CommonUtil.nonEmptyList(overdues)) {
            for (int i = 0; i < overdues.size(); i++) {
                PmOverdueResponse.DetailBean.DataBean httpSupportModel = overdues.get(i);
                String number = NumberFormatter.extractNumeric(httpSupportModel.getPercentage());
                names.add(httpSupportModel.getName());
                float value = TextUtils.isEmpty(number) ? 0f : (Float.parseFloat(number) / 100);
                if (value != 0) {
                    pieEntries.add(new PieEntry(value, httpSupportModel.getName()));
                    colors.add(values[i % values.length]);
                    hasEmptyData = false;
                }
            }
        }
        // Stays true when every item was zero or neither list had entries, and then the chart gets
        // the no-data text.
        if (hasEmptyData)
            nodata = "暂无数据";
        pieChartStatis.setPieDataOutside(pieEntries, nodata, colors);
        List<TagItem> tagItems = new ArrayList<>();
        // The legend is built only when there are at most five names, one per palette colour; with
        // six or more it stays empty.
        if (values.length >= names.size()) {
            for (int i = 0; i < names.size(); ++i) {
                tagItems.add(new TagItem(values[i], names.get(i)));
            }
        }
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_gov_statis_tab_view, tagItems);
        recyclerViewTab.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewTab.setAdapter(tagAdapter);
        // More than four tags take three or more rows of the two-column grid; this case adds a
        // 15dp left margin to the legend.
        if (tagItems.size() > 4) {
            RelativeLayout.LayoutParams params = (LayoutParams) recyclerViewTab.getLayoutParams();
            params.setMargins(PixelUtil.dipToPx(15), 0, 0, 0);
            recyclerViewTab.setLayoutParams(params);
        }
    }

    /**
     * The label shows progressNum as given, or "0" when empty, while the gauge gets the integer
     * parsed from NumberFormatter.integerPart, or 0 when that is empty; a null or empty title
     * keeps the current title.
     */
    public void updateProgress(String title, String progressNum) {
        TextView tvProgress = (TextView) findViewById(R.id.tv_progress);
        tvProgress.setText(TextUtils.isEmpty(progressNum) ? "0" : progressNum);
        if (!TextUtils.isEmpty(title)) {
            TextView tvProgressTitle = (TextView) findViewById(R.id.tv_progress_title);
            tvProgressTitle.setText(title);
        }

        ArcProgress myProgress = (ArcProgress) findViewById(R.id.myProgress);
        progressNum = NumberFormatter.integerPart(progressNum);
        myProgress.setProgress(TextUtils.isEmpty(progressNum) ? 0 : Integer.parseInt(progressNum));
    }

    /**
     * 更新tab值
     */
    public void setTabs(List<PmCompletConResponse.ListBean> completions,
                        List<PmOverdueConResponse.ListBean> overdueConLists) {
        // With both lists empty, the existing tabs and tabValues stay as they were.
        if (CommonUtil.isEmptyList(completions) && CommonUtil.isEmptyList(overdueConLists)) {
            return;
        }
        tabValues = new ArrayList<>();
        // Completions take precedence; tabs are cleared and rebuilt, and tab i gets its custom
        // view right after it is added, so getTabAt(i) finds it.
        if (CommonUtil.nonEmptyList(completions)) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < completions.size(); i++) {
                PmCompletConResponse.ListBean concentration = completions.get(i);
                tabLayout.addTab(tabLayout.newTab().setText(concentration.getTitle()));
                tabValues.add(concentration.getValue() + "");
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createTabView(concentration.getTitle()));
                }
            }
        } else if (CommonUtil.nonEmptyList(overdueConLists)) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < overdueConLists.size(); i++) {
                PmOverdueConResponse.ListBean concentration = overdueConLists.get(i);
                tabLayout.addTab(tabLayout.newTab().setText(concentration.getTitle()));
                tabValues.add(concentration.getValue() + "");

                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createTabView(concentration.getTitle()));
                }
            }
        }
        // Restyles the selected tab here because any selection made while tabs were being added
        // ran before the custom view existed, when updateTabStyle returned early.
        updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
    }

    public void setTabSelectedListener(TabSelectListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}
