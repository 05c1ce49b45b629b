/*
 * A project header showing the project name and a four-column grid of status tiles. The
 * constructor inflates the layout and wires the grid to a GovPmBackUpMenuAdapter that starts with
 * no data. When the layout has a toolbar, the constructor also gives it a white back icon on a
 * transparent background. setData fills the name and replaces the grid with four tiles in a fixed
 * order. Each tile's position picks its colour from the adapter's four-colour array.
 */
package cn.renvetia.function.project;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.media.images.decoration.PaddingItemDecoration;
import cn.renvetia.model.protocol.pm.PmDetailResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class GovPmBackupHeaderView extends LinearLayout {

    private final GovPmBackUpMenuAdapter menuAdapter;
    private final TextView nameView;

    public GovPmBackupHeaderView(Context context) {
        this(context, null);
    }

    public GovPmBackupHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovPmBackupHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_pm_back_up_header_view, this);
        RecyclerView gridView = findViewById(R.id.gridView);
        // The adapter starts with null data; setData supplies the list later.
        menuAdapter = new GovPmBackUpMenuAdapter(R.layout.gov_item_pm_back_up_status, null);
        nameView = findViewById(R.id.tv_name_back_up);
        // Four columns put all four status tiles on one row.
        gridView.setLayoutManager(new GridLayoutManager(context, 4));
        gridView.addItemDecoration(new PaddingItemDecoration(10f, 0f, 0f, 0f));
        gridView.setAdapter(menuAdapter);
        FEToolbar toolBar = findViewById(R.id.toolBar);
        // The toolbar is optional, since the layout may not contain R.id.toolBar.
        if (toolBar != null) {
            toolBar.setLineVisibility(GONE);
            Drawable icon = ContextCompat.getDrawable(context, R.mipmap.core_icon_back);
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            toolBar.setNavigationIcon(icon);
            toolBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * result must be non-null. The add order fixes the colours: status gets the first, project
     * type the second, warning type the third and plan type the fourth. Adding a fifth tile would
     * overrun the adapter's colour array.
     */
    public void setData(PmDetailResponse.DetailBean result) {
        if (nameView != null) {
            nameView.setText(result.getProName());
        }
        List<GovPmBackUpMenuAdapter.MenuItem> status = new ArrayList<>();
        status.add(new GovPmBackUpMenuAdapter.MenuItem(result.getStatus(), "项目状态"));
        status.add(new GovPmBackUpMenuAdapter.MenuItem(result.getProType(), "项目类型"));
        status.add(new GovPmBackUpMenuAdapter.MenuItem(result.getDue(), "预警类型"));
        status.add(new GovPmBackUpMenuAdapter.MenuItem(result.getTemplate(), "计划类型"));
        if (menuAdapter != null) {
            // setList replaces any earlier tiles, so calling setData again does not append.
            menuAdapter.setList(status);
        }
    }
}
