/*
 * Shows a one-page list of building filter types from the server, adds extra entries at the top,
 * and reports selections to the host Activity, which must implement the adapter's
 * OnFilterSelectedListener. createListRequest builds one request from the parent_id argument and
 * returns it on every call. The public select methods change that same request's choosetype and
 * typeid and then refresh, so parseList sees the new values. parseList prepends the added entries,
 * fires the first-load auto-selection once, and caches the choosetype "2" list in typeList. That
 * cache lets selectParent restore the list without a request; the select methods need request and
 * adapter to exist already.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter2;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 建筑物筛选列表Fragment
 */
public class BuildingFilterFragment extends BaseListFragment2 {

    /**
     * Built once and reused, so filter changes made by the select methods carry over to every
     * later refresh.
     */
    private YqwyBuildingFilterTypeListRequest request;
    private YqwyBuildingFilterTypeListResponse response;
    private BuildingFilterAdapter2 adapter;

    private BuildingFilterAdapter2.OnFilterSelectedListener listener;
    /**
     * Cleared after the first automatic callback in parseList, so only one load reports item 0
     * unless setAutoSelect turns it back on.
     */
    private boolean autoSelect = true;
    /**
     * Set by selectTypeItem; parseList reads its parent id to build the extra top entry when
     * choosetype is "3".
     */
    private YqwyBuildingFilterTypeListResponse.ListBean parentBean;
    /**
     * Last list loaded with choosetype "2", including the prepended entry; selectParent shows it
     * again and reports its first element.
     */
    private List<YqwyBuildingFilterTypeListResponse.ListBean> typeList;

    public static BuildingFilterFragment newInstance(String parentId) {
        BuildingFilterFragment fragment = new BuildingFilterFragment();
        Bundle args = new Bundle();
        args.putString("parent_id", parentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches to choosetype "2" for the given type id and reloads, setting the adapter's filter
     * type to match the request.
     */
    public void selectTypeId(String type){
        request.setChoosetype("2");
        request.setTypeid(type);
        adapter.setFilterType("2");
        refresh();
    }

    /**
     * Restores the cached choosetype "2" list without a request. typeid is pointed at bean's
     * parent id so a later refresh loads the same level, and position 0, the prepended entry, is
     * reported as selected.
     */
    public void selectParent(YqwyBuildingFilterTypeListResponse.ListBean bean){
        request.setChoosetype("2");
        request.setTypeid(bean.getParentId());
        adapter.setFilterType("2");
        adapter.replaceItems(typeList);
        if(listener != null){
            listener.onFilterSelected(typeList.get(0),"2",0);
        }
    }

    public void setAutoSelect(boolean autoSelect){
        this.autoSelect = autoSelect;
    }

    /**
     * Drills into typeBean: its masterKey becomes typeid, and it is remembered as parentBean,
     * which parseList needs when filterType is "3".
     */
    public void selectTypeItem(String filterType,YqwyBuildingFilterTypeListResponse.ListBean typeBean){
        request.setChoosetype(filterType);
        request.setTypeid(typeBean.getMasterKey());
        parentBean = typeBean;
        refresh();

        adapter.setFilterType(filterType);
    }

    @Override protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Together with the page size of 9999 set in createListRequest, this makes the whole list
        // arrive as one page.
        setHasMore(false);
    }

    @Override public BaseRecyclerAdapter createAdapter() {
        adapter = new BuildingFilterAdapter2(getActivity());
        adapter.setOnFilterSelectedListener(listener);
        return adapter;
    }

    @Override public RequestContent createListRequest() {
        if(request == null){
            request = new YqwyBuildingFilterTypeListRequest("2",getArguments().getString("parent_id"));
            request.setPerPageNums("9999");
        }
        return request;
    }

    @Override public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyBuildingFilterTypeListResponse.class;
    }

    @Override public List parseList(ResponseContent responseContent) {
        response = (YqwyBuildingFilterTypeListResponse) responseContent;

        // allBean carries the current typeid as both keys, so picking it selects the current level
        // without narrowing further.
        YqwyBuildingFilterTypeListResponse.ListBean allBean = new YqwyBuildingFilterTypeListResponse.ListBean();
        allBean.setMasterKey(request.getTypeid());
        allBean.setParentId(request.getTypeid());
        allBean.setName("全部");

        // Inserted at index 0; in choosetype "3" the next block pushes it to index 1.
        response.getList().add(0,allBean);

        // In choosetype "3" the list becomes [parent entry, allBean, ...]. For example, after
        // selectTypeItem("3", bean) with bean's parent id "P", item 0 has both keys "P". Item 1,
        // the allBean entry, is reported and highlighted as position 1.
        if(StringUtils.equalsNonEmpty("3",request.getChoosetype())){
            YqwyBuildingFilterTypeListResponse.ListBean backBean = new YqwyBuildingFilterTypeListResponse.ListBean();
            backBean.setMasterKey(parentBean.getParentId());
            backBean.setParentId(parentBean.getParentId());
            backBean.setName("\uD83D\uDD19返回");
            response.getList().add(0,backBean);

            if(listener != null){
                listener.onFilterSelected(response.getList().get(1),request.getChoosetype(),1);
                if(adapter != null){
                    adapter.setSelectedPosition(1);
                }
            }
        }

        // Only the first load after autoSelect is set reports item 0. In choosetype "3", with
        // autoSelect still true, this reports the extra top entry right after position 1 was
        // reported.
        if(listener != null && autoSelect
                && CommonUtil.nonEmptyList(response.getList())){
            listener.onFilterSelected(response.getList().get(0),request.getChoosetype(),0);
            autoSelect = false;
        }

        // Cached so selectParent can return to this level without reloading.
        if(StringUtils.equalsNonEmpty("2",request.getChoosetype())){
            typeList = response.getList();
        }

        return response.getList();
    }

    /**
     * The cast makes attaching fail with ClassCastException when the host does not implement the
     * listener. The listener stored here is handed to the adapter in createAdapter and called from
     * parseList.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (BuildingFilterAdapter2.OnFilterSelectedListener)activity;
        }catch (ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement "
                    + "MeterBoxDateAdapter.OnItemClickListener");
        }
    }
}
