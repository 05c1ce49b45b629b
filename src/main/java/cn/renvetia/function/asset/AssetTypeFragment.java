/*
 * Loads the asset categories and preselects the first one. The host activity is captured as the
 * selection listener in onAttach and passed to the AssetTypeAdapter when the adapter is made.
 * After each parse it is also told about the first type, so the activity hears about both the
 * default choice and later taps.
 */
package cn.renvetia.function.asset;

import android.app.Activity;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.AssetTypeAdapter;
import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.model.protocol.asset.AssetTypeListRequest;
import cn.renvetia.model.protocol.asset.AssetTypeListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 资产分类列表
 */
public class AssetTypeFragment extends BaseListFragment2 {

    private AssetTypeAdapter typeAdapter;
    /**
     * Set in onAttach, which Android runs before the view is built, so createAdapter can hand it
     * on; it stays null until then.
     */
    private AssetTypeAdapter.TypeSelectedListener typeListener;

    private AssetTypeListRequest typeRequest;
    private AssetTypeListResponse typeResponse;

    public static AssetTypeFragment newInstance() {
        return new AssetTypeFragment();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        setHasMore(false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        typeAdapter = new AssetTypeAdapter(getActivity());
        typeAdapter.setTypeListener(typeListener);
        return typeAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (typeRequest == null) {
            typeRequest = new AssetTypeListRequest();
        }
        return typeRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetTypeListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        typeResponse = (AssetTypeListResponse) responseContent;
        if (CommonUtil.nonEmptyList(typeResponse.getList())) {
            // Status 1 is the value AssetTypeAdapter.selectType gives the chosen item, so the
            // first category shows as selected; on an empty list nothing is marked and the
            // listener is not called.
            AssetTypeVO typeVO = typeResponse.getList().get(0);
            typeVO.setStatus(1);
            if (typeListener != null) {
                typeListener.onTypeSelected(typeVO);
            }
        }

        return typeResponse.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement AssetTypeAdapter.TypeSelectedListener; if it does not,
        // attaching fails with a ClassCastException whose message starts with the activity's
        // toString.
        try {
            typeListener = (AssetTypeAdapter.TypeSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
