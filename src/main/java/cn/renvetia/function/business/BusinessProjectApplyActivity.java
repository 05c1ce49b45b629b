/*
 * Hosts the business application fragment and a toolbar popup that lists application forms fetched
 * from the server. When opened with "iscenter" true, the fragment gets the "vo" item from the
 * intent; otherwise it uses the default fragment. onCreate builds the popup and its adapter before
 * sending the URL list request, so the adapter exists when the response reaches onRequestSuccess.
 * The response replaces applyList, which is shared by the adapter, the add icon's guard and the
 * item click handler. Picking an item dismisses the popup and opens the routed form screen with
 * that item's name and URL.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.ApplyUrlListAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EmptyFrameBinding;

import java.util.ArrayList;

public class BusinessProjectApplyActivity extends BaseYqActivity {

    private PopupWindow popupWindow;
    private ListView listView;
    private ApplyUrlListAdapter adapter;
    /**
     * Starts empty, so the add icon ignores taps until the server returns at least one entry.
     */
    private ArrayList<EnterpriseApplyUrlListResponse.ListBean> applyList = new ArrayList<>();

    /**
     * Must run before the list request and before the item click listener is set, since both rely
     * on adapter and listView being assigned here.
     */
    private void initPopup() {
        final View listPopViews = LayoutInflater.from(this).inflate(R.layout.yq_com_pop_listwrap, null);
        adapter = new ApplyUrlListAdapter(this, applyList);
        listView = listPopViews.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listPopViews,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Outside touches close the popup, and an empty BitmapDrawable gives it a background with
        // no visible image.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(listPopViews);
    }

    public static Intent getStartIntent(Context context, boolean iscenter, BusinessProjectItemVO vo) {
        Intent intent = new Intent(context, BusinessProjectApplyActivity.class);
        intent.putExtra("vo", vo);
        intent.putExtra("iscenter", iscenter);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseApplyUrlListRequest) {
            EnterpriseApplyUrlListResponse newResponse = (EnterpriseApplyUrlListResponse) response;
            // The field is replaced rather than filled, so item clicks index the same list that
            // the adapter was just given.
            applyList = (ArrayList<EnterpriseApplyUrlListResponse.ListBean>) newResponse.getList();
            adapter.setItems(applyList);

            // With no forms available, the toolbar's right text is cleared.
            if (applyList == null || applyList.size() == 0) {
                toolbar.setRightText("");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmptyFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_project_apply_activity);

        boolean isCenter = getIntent().getBooleanExtra("iscenter", false);
        BusinessApplyFragment fragment;
        if (isCenter) {
            // Only the center mode passes the "vo" item on to the fragment; the first argument is
            // always true here.
            fragment = BusinessApplyFragment.newInstanceWithItem(true, getIntent().getParcelableExtra("vo"));
        } else {
            fragment = BusinessApplyFragment.newInstance();
        }
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.list_wrap, fragment);
        t.commit();
        initPopup();
        requestData(new EnterpriseApplyUrlListRequest(), EnterpriseApplyUrlListResponse.class);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    popupWindow.dismiss();
                    // The form screen class is looked up through FRouter by its route path rather
                    // than referenced directly.
                    Intent intent = new Intent(BusinessProjectApplyActivity.this, FRouter.getRouteClasss("/form/new/activity"));
                    intent.putExtra("TITLE_DATA_KEY", applyList.get(position).getApplyName());
                    intent.putExtra("URL_DATA_KEY", applyList.get(position).getApplyUrl());
                    // Tags the form screen with "BUS_APPLY" alongside the chosen form's title and
                    // URL.
                    intent.putExtra("yqtype", "BUS_APPLY");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Kept from toolBar so onRequestSuccess can change the right text once the list arrives.
     */
    YQToolbar toolbar;

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_request) : getIntent().getStringExtra("app_title"));
        toolbar.setRightIcon(ContextCompat.getDrawable(this, R.drawable.icon_toolbar_add));
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty list makes the add icon inert, because the popup would have
                // nothing to show.
                if (applyList == null || applyList.size() == 0) {
                    return;
                }

                // The same icon toggles the popup, closing it if it is open and dropping it below
                // the icon otherwise.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(v);
                }
            }
        });
    }
}
