/*
 * Lets the user pick a community, then a building, from a popup under the toolbar title, and shows
 * a room filter fragment and a rent list fragment for that choice. onCreate requests the community
 * list (choosetype "0"). Its reply fills the community adapter and, when the list is not empty,
 * resends the same request object with choosetype "1" and the first community's key to fetch that
 * community's buildings. The first non-empty building list adds the rooms fragment. Popup taps
 * arrive in onItemSelected and BuildingFilterAdapter2 choices arrive in onFilterSelected; both
 * lead to showDataFragment, which creates the list fragment once and after that only reloads it.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.popup.CustomPopupWindow;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter2;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RentBinding;

public class RentActivity extends BaseYqActivity implements BuildingFilterAdapter.OnItemSelectListener, BuildingFilterAdapter2.OnFilterSelectedListener {
    /**
     * Latest filter reply; onRequestSuccess overwrites it for both community and building lists.
     */
    private YqwyBuildingFilterTypeListResponse filterResponse;
    /**
     * One request object serves both lists. Its choosetype and typeid are changed before each
     * send, and onRequestSuccess reads the choosetype to tell the replies apart.
     */
    private YqwyBuildingFilterTypeListRequest filterRequest;
    private BuildingFilterAdapter buildingAdapter;
    private BuildingFilterAdapter communityAdapter;

    private View headerView;
    private CustomPopupWindow popupWindow;
    private YQToolbar titleToolbar;
    private BuildingFilterFragment roomsFragment;
    private RentListFragment dataFragment;

    /**
     * Builds the popup content once. It has two lists: communities with choose type "0" and
     * buildings with choose type "1", the same strings onItemSelected branches on. Both adapters
     * report taps to this activity.
     */
    private void initRecyclerViews() {
        // Inflated without a parent and kept in headerView, so every showPopup call reuses the
        // same lists and their current items.
        headerView = LayoutInflater.from(this).inflate(R.layout.yq_wy_area_center_layout, null);
        RecyclerView xiaoquRv = headerView.findViewById(R.id.yq_xiaoqu_ly);

        LinearLayoutManager xiaoquLayoutManager = new LinearLayoutManager(this);
        xiaoquLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xiaoquRv.setLayoutManager(xiaoquLayoutManager);
        communityAdapter = new BuildingFilterAdapter(this, true);
        communityAdapter.updateFooterState(2);
        communityAdapter.setChooseType("0");
        communityAdapter.setOnItemSelectListener(this);
        xiaoquRv.setAdapter(communityAdapter);

        RecyclerView loudongLy = headerView.findViewById(R.id.yq_loudong_ly);
        LinearLayoutManager loudongLayoutManager = new LinearLayoutManager(this);
        loudongLayoutManager.setOrientation(RecyclerView.VERTICAL);
        loudongLy.setLayoutManager(loudongLayoutManager);
        buildingAdapter = new BuildingFilterAdapter(this, false);
        buildingAdapter.updateFooterState(2);
        buildingAdapter.setChooseType("1");
        buildingAdapter.setOnItemSelectListener(this);
        loudongLy.setAdapter(buildingAdapter);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RentBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_wy_rent_activity);

        // The community list is requested first; the building request depends on its reply.
        filterRequest = new YqwyBuildingFilterTypeListRequest("0");
        requestData(filterRequest, YqwyBuildingFilterTypeListResponse.class);
        // Must have run before the reply is handled, because onRequestSuccess writes into the
        // adapters created here.
        initRecyclerViews();
    }

    private void showPopup(View view) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this);
        builder.setView(headerView);
        // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT.
        builder.setSize(-1, -2);
        builder.enableBackgroundDark(true);
        builder.setBgDarkAlpha(0.7f);
        // A new window is built on each title tap around the shared headerView. The field keeps
        // the latest one so that choosing a building can dismiss it.
        CustomPopupWindow popupWindow = builder.create();
        popupWindow.showAsDropDown(view, 0, 20);
        this.popupWindow = popupWindow;
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        titleToolbar = toolbar;
        toolbar.setTitle(getIntent().getStringExtra("app_title"));
        // The title text is also the trigger that opens the popup.
        toolbar.setTitleDrawables(new int[]{R.drawable.yq_checkdown_icon, R.drawable.yq_location_while_icon}, new int[]{2, 0});
        toolbar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
    }

    @Override
    public void onItemSelected(YqwyBuildingFilterTypeListResponse.ListBean result, String tag, int pos) {
        // Tag "0" is a community tap: it fetches that community's buildings into the popup. Tag
        // "1" is a building tap: the rooms fragment switches to the building, the popup closes,
        // the title shows the building name, and the rent list loads with choosetype "1" for the
        // building's key.
        switch (tag) {
            case "0":
                filterRequest.setChoosetype("1");
                filterRequest.setTypeid(result.getMasterKey());
                requestData(filterRequest, YqwyBuildingFilterTypeListResponse.class);
                break;
            case "1":
                roomsFragment.selectTypeId(result.getMasterKey());
                popupWindow.dismiss();
                titleToolbar.setTitle(result.getName());
                showDataFragment("1",result.getMasterKey());
            default:
        }
    }

    @Override
    public void onFilterSelected(YqwyBuildingFilterTypeListResponse.ListBean result, String tag, int pos) {
        // Tag "3" is ignored. For tag "2", position 0 loads the whole parent with choosetype "1"
        // and its parentId, and any other position loads that entry with choosetype "2" and its
        // own key; for example pos 0 gives ("1", parentId) and pos 2 gives ("2", masterKey).
        switch (tag) {
            case "3":
                break;
            case "2":
                if (pos == 0) {
                    showDataFragment("1", result.getParentId());
                } else {
                    showDataFragment("2", result.getMasterKey());
                }
                break;
            default:
        }
    }
    private void showDataFragment(String choosetype, String typeId) {
        // The list fragment is added to data_list on the first call only. Later calls pass the new
        // filter to the same instance instead of replacing it.
        if (dataFragment == null) {
            dataFragment = RentListFragment.newInstance(choosetype, typeId);
            FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
            supportTransaction.replace(R.id.data_list, dataFragment);
            supportTransaction.commit();
        }else{
            dataFragment.reloadWithFilter(choosetype,typeId);
        }

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent result) {
        super.onRequestSuccess(request, result);
        if (request instanceof YqwyBuildingFilterTypeListRequest) {
            filterResponse = (YqwyBuildingFilterTypeListResponse) result;
            // Branches on the choosetype the shared request holds when the reply is handled: "0"
            // means a community list and "1" a building list.
            switch (((YqwyBuildingFilterTypeListRequest) request).getChoosetype()) {
                case "0":
                    communityAdapter.replaceItems(filterResponse.getList());

                    // An empty community list leaves the buildings list unchanged and sends no
                    // building request.
                    if(CommonUtil.nonEmptyList(filterResponse.getList())){
                        filterRequest.setChoosetype("1");
                        filterRequest.setTypeid(filterResponse.getList().get(0).getMasterKey());
                        requestData(filterRequest, YqwyBuildingFilterTypeListResponse.class);
                    }

                    break;
                case "1":
                    buildingAdapter.replaceItems(filterResponse.getList());
                    if(CommonUtil.nonEmptyList(filterResponse.getList())) {
                        // The rooms fragment is added, and the title set to its building, only for
                        // the first non-empty building list. Later lists (another community) only
                        // fill the popup until a building is picked.
                        if (roomsFragment == null) {
                            roomsFragment = BuildingFilterFragment.newInstance(filterResponse.getList().get(0).getMasterKey());
                            FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
                            supportTransaction.replace(R.id.rooms_list, roomsFragment);
                            supportTransaction.commit();
                            titleToolbar.setTitle(filterResponse.getList().get(0).getName());
                        }
                    }

                default:
            }
        }
    }
}
