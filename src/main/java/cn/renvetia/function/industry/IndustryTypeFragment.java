/*
 * Shows a single page of industry types with an extra "全部" entry at the top, and reports
 * selections to the host activity. The host must implement
 * IndustryStatusAdapter.OnItemSelectedListener; onAttach captures it, and createAdapter passes it
 * to the adapter. Each time a list is parsed, the inserted entry is reported to that listener as
 * the selection.
 */
package cn.renvetia.function.industry;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryStatusAdapter;
import cn.renvetia.model.entity.industry.IndustryVO;
import cn.renvetia.model.protocol.industry.IndustryTypeRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class IndustryTypeFragment extends BaseListFragment2 {
    private IndustryTypeRequest request;
    private IndustryTypeResponse response;

    private IndustryStatusAdapter adapter;
    private IndustryStatusAdapter.OnItemSelectedListener typeListener;

    public static IndustryTypeFragment newInstance() {
        return new IndustryTypeFragment();
    }


    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Turns off load-more before the view is built, so only one page is requested.
        setHasMore(false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new IndustryStatusAdapter(getContext());
        adapter.setOnItemSelectedListener(typeListener);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new IndustryTypeRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryTypeResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTypeResponse) responseContent;
        // The synthetic entry has id -1, an empty code and status 1, which keeps it apart from the
        // server's entries.
        IndustryVO vo = new IndustryVO();
        vo.setId(-1);
        vo.setName("全部");
        vo.setCode("");
        vo.setStatus(1);
        // The entry is inserted only when the server list exists; a null list is returned as null
        // and the listener is not called.
        if (response.getList() != null){
            response.getList().add(0, vo);
            if (typeListener != null) {
                // Each parse reports the inserted entry at index 0 as the current selection to the
                // host.
                typeListener.onItemSelected(response.getList().get(0));
            }
        }
        return response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // that names the activity.
            typeListener = (IndustryStatusAdapter.OnItemSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
