/*
 * Shows the people following one project and lets the project's manager add or remove them.
 * Project identifiers come from the "bundle" extra in toolBar, which also starts the first list
 * load and shows the add icon only when the logged-in user is the manager. Adding opens the
 * address book with the current followers preselected through DataKeeper, sends only the newly
 * picked user ids, and deleting is confirmed by a dialog. After any successful add or delete the
 * list is fetched again. The refresh spinner is cleared by a one-second timer, not by the
 * response.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessFocusAdapter;
import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFocusUserListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFocusUserListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GridRefreshBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class BusinessUserListActivity extends BaseYqActivity {

    private BusinessFocusAdapter focusAdapter;
    private EnterpriseProFocusUserListRequest focusRequest;
    private String intentionId;
    private String managerId;
    private String projectType;
    private GridRefreshBinding binding;

    /**
     * Starts from the "focusVOList" bundle entry and is replaced by each list response. It drives
     * both preselection and the new-user diff.
     */
    private List<BusinessFocusVO> focusList;

    /**
     * When there are followers, their contacts are stored in DataKeeper slot requestCode so the
     * address book opens with them selected, and each is also registered with FunctionManager.
     * With no followers or no matching contacts the slot is cleared, so an earlier selection does
     * not carry over. The picker returns on request code 10086.
     */
    private void launchContactPicker(int requestCode, View v) {
        if (CommonUtil.nonEmptyList(focusList)) {
            List<String> selectedUserIds = new ArrayList<String>();
            for (int i = 0; i < focusList.size(); i++) {
                BusinessFocusVO vo = focusList.get(i);
                selectedUserIds.add(vo.getFocusUserId());
            }
            List<Contact> contacts = CoreZygote.getContactRepository().getContactsByIds(selectedUserIds);
            if (CommonUtil.nonEmptyList(contacts)) {
                DataKeeper.getInstance().keepDatas(requestCode, contacts);
            }else{
                DataKeeper.getInstance().removeKeepData(requestCode);
            }
            if (CommonUtil.nonEmptyList(contacts)) {
                for (int i = 0; i < contacts.size(); i++) {
                    FunctionManager.getInstance().addSelectedUser(contacts.get(i).userId);
                }
            }
        }else{
            DataKeeper.getInstance().removeKeepData(requestCode);
        }

        FRouter.build(this, "/addressBook/list")
                .withBool("except_self", true)
                .withBool("select_mode", true)
                .withInt("data_keep", requestCode)
                .withString("address_title", getString(R.string.em_title_select_contact))
                .requestCode(10086)
                .go();
    }

    /**
     * Timer callback that hides the spinner a second after a delete starts, whether or not the
     * request has finished.
     */
    private void stopRefreshAfterDelete(Long interval) {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Sends a remove request with requestType "1" for the single user at this adapter position.
     * Success triggers a list reload in onRequestSuccess.
     */
    private void deleteFocusUser(int position, AlertDialog dialog) {
        binding.refreshLayout.setRefreshing(true);
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::stopRefreshAfterDelete);

        EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
        request.setIntentionId(intentionId);
        request.setProjectType(projectType);
        request.setFocusUsers(focusAdapter.getItems().get(position).getFocusUserId());
        request.setRequestType("1");

        requestData(request, ResponseContent.class);
    }


    /**
     * Timer callback that hides the spinner a second after an add request starts.
     */
    private void stopRefreshAfterAdd(Long interval) {
        binding.refreshLayout.setRefreshing(false);
    }


    private void confirmDelete(int position) {
        DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
        builder.setTitle(null);
        builder.setMessage("确定删除该人员吗？");
        // Only the positive button deletes. The negative button just closes the dialog.
        builder.setPositiveButton(null, (dialog) -> deleteFocusUser(position, dialog));
        builder.setNegativeButton(null, null);
        builder.build().show();
    }

    @Override
    protected void onRequestSuccess(RequestContent content, ResponseContent response) {
        super.onRequestSuccess(content, response);

        // A successful add or delete reloads the list. Any other success is taken as a list
        // response, which builds a new adapter and replaces focusList.
        if (content instanceof EnterpriseMyFollowManageRequest) {
            requestData(focusRequest, EnterpriseProFocusUserListResponse.class);
        } else {
            EnterpriseProFocusUserListResponse focusUserListResponse;
            focusUserListResponse = (EnterpriseProFocusUserListResponse) response;
            focusAdapter = new BusinessFocusAdapter(this);
            focusAdapter.replaceItems(focusUserListResponse.getList());

            binding.gridView.setAdapter(focusAdapter);
            focusList = focusUserListResponse.getList();
        }

        // Set after every response so that a newly created adapter also gets the delete listener.
        focusAdapter.setRemoveListener((this::confirmDelete));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the picker started with 10086 and returning result 2048. The picks are
        // read from slot hashCode(), the same code toolBar passed as data_keep.
        if (requestCode == 10086 && resultCode == 2048) {
            List<Contact> contacts = (List<Contact>) DataKeeper.getInstance().getKeepDatas(hashCode());
            List<String> oldFocusUserIds = new ArrayList<>();
            List<String> newFocusUserIds = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            // Nothing is sent unless the picked list is non-empty.
            if(CommonUtil.nonEmptyList(contacts)) {
                // A null focusList counts as having no current followers.
                for (int i=0; focusList != null && i<focusList.size(); i++) {
                    BusinessFocusVO vo = focusList.get(i);
                    oldFocusUserIds.add(vo.getFocusUserId());
                }
                for (int i = 0; i < contacts.size(); i++) {
                    Contact contact = contacts.get(i);
                    newFocusUserIds.add(contact.userId);
                }

                // Keeps only users who are not already following. For example, old [u1,u2] and
                // picked [u2,u3] give "u3,". Users who were unselected are not removed here.
                newFocusUserIds.removeAll(oldFocusUserIds);
                for (int i=0; i<newFocusUserIds.size(); i++) {
                    sb.append(newFocusUserIds.get(i));
                    sb.append(",");
                }

                // If every pick already follows the project, nothing is sent.
                if(TextUtils.isEmpty(sb.toString())) return;

                binding.refreshLayout.setRefreshing(true);
                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::stopRefreshAfterAdd);

                EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
                request.setIntentionId(intentionId);
                request.setProjectType(projectType);
                request.setFocusUsers(sb.toString());
                // requestType "0" is the add case, and "1" in deleteFocusUser is the remove case.
                request.setRequestType("0");

                requestData(request, ResponseContent.class);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_user_list_activity);
        binding.refreshLayout.setColorSchemeResources(R.color.defaultColorAccent);
        // A pull reloads the list and the spinner is hidden a second later whatever the response.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(focusRequest, EnterpriseProFocusUserListResponse.class);

                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::stopRefreshing);
            }

            private void stopRefreshing(Long interval) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_focus_people));

        // Without the bundle the request has no project fields and managerId stays null.
        Bundle bundle = getIntent().getBundleExtra("bundle");


        focusRequest = new EnterpriseProFocusUserListRequest();

        if (bundle != null) {
            managerId = bundle.getString("managerId");
            projectType = bundle.getString("projectType");
            intentionId = bundle.getString("id");
            focusList = (List<BusinessFocusVO>) bundle.getSerializable("focusVOList");

            focusRequest.setProjectType(projectType);
            focusRequest.setIntentionId(intentionId);
        }

        requestData(focusRequest, EnterpriseProFocusUserListResponse.class);

        // This code is used both to store preselected contacts and to read the picked ones back in
        // onActivityResult, so the two must match.
        int requestCode = hashCode();
        // The add icon appears only when managerId equals the logged-in user's id.
        if(TextUtils.equals(managerId, CoreZygote.getLoginUserServices().getUserId())){
            toolBar.setRightIcon(ContextCompat.getDrawable(this, R.drawable.icon_toolbar_add));
            toolBar.setRightImageClickListener(v -> launchContactPicker(requestCode, v));
        }
    }
}
