/*
 * Builds building tabs for one of three property lists chosen by the intent's "type". It supplies
 * the request, response class, tab items, per-tab fragment and tab title that BaseTabActivity
 * works with. The building list from the response gets an extra "全部" tab added at the front. Each
 * tab then creates a list fragment for that building's id.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.model.protocol.property.PropertyBuildingListRequest;
import cn.renvetia.model.protocol.property.PropertyBuildingListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

public class PropertyBaseTabActivity extends BaseTabActivity {

    /**
     * wrapType must be "unrent", "contact_warn" or "contact_manager". Any other value gets no
     * title and null tab fragments, and null makes the String switches throw NullPointerException.
     */
    public static Intent createIntent(Context context, String wrapType) {
        Intent intent = new Intent(context, PropertyBaseTabActivity.class);
        intent.putExtra("type", wrapType);

        return intent;
    }

    private PropertyBuildingListResponse buildingList;

    @Override
    public RequestContent createRequest() {
        return new PropertyBuildingListRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return PropertyBuildingListResponse.class;
    }

    /**
     * Inserts an "全部" entry with an empty building id at index 0 of the response's own list, so
     * the first tab shows every building. For example, buildings A and B give tabs 全部, A, B. The
     * changed list is also kept in buildingList.
     */
    @Override
    public List getTabList(ResponseContent response) {
        buildingList = (PropertyBuildingListResponse) response;

        PropertyBuildingListResponse.ListBean bean = new PropertyBuildingListResponse.ListBean();
        bean.setBuildingId("");
        bean.setBuildingName("全部");
        buildingList.getList().add(0, bean);
        return buildingList.getList();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        String wrapType = getIntent().getStringExtra("type");
        // For "unrent" and "contact_manager", a non-empty "app_title" extra overrides the default
        // title string; "contact_warn" always uses its fixed string.
        switch (wrapType) {
            case "unrent":
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_tuizu) : getIntent().getStringExtra("app_title"));
                break;
            case "contact_warn":
                toolbar.setTitle(getString(R.string.property_contract_warning2));
                break;
            case "contact_manager":
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_contract_manager) : getIntent().getStringExtra("app_title"));
                break;

        }
    }

    @Override
    public Fragment createTabFragment(Object ob, int newPosition) {
        String wrapType = getIntent().getStringExtra("type");
        switch (wrapType) {
            case "unrent":
                return PropertyUnRentListFragment.newInstance(((PropertyBuildingListResponse.ListBean) ob).getBuildingId());

            case "contact_warn":
                return PropertyContractWarnListFragment.newInstance(((PropertyBuildingListResponse.ListBean) ob).getBuildingId());

            case "contact_manager":
                return PropertyContractManagerListFragment.newInstance(((PropertyBuildingListResponse.ListBean) ob).getBuildingId());
        }

        return null;
    }

    @Override
    public String getTabTitle(Object ob, int position) {
        return ((PropertyBuildingListResponse.ListBean) ob).getBuildingName();
    }
}
