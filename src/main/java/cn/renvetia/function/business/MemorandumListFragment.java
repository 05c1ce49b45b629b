/*
 * Shows notepad entries and tracks which days have entries, using one shared
 * EnterpriseNotepadListRequest. loadDays sets request type "1", loadNotesOfDate sets "0", and both
 * then refresh. When a type "1" request succeeds, the response's day list goes to the host
 * activity. That is BusinessMemorandumMainActivity when the "id" argument is "0", else
 * SingleMemorandumActivity. The "id" argument also picks the adapter, and only the second adapter
 * offers delete. A delete is confirmed first, and its success reloads the list.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.MemorandumAdapter;
import cn.renvetia.function.business.adapter.MemorandumAdapter2;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListResponse;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 我的备忘录 Fragment
 *
 */

public class MemorandumListFragment extends BaseListFragment2 implements MemorandumAdapter2.OnMemorandumDeleteListener {

    /**
     * One request is shared by createListRequest, loadDays and loadNotesOfDate, so its current
     * type and date decide what the next refresh loads.
     */
    private EnterpriseNotepadListRequest notepadRequest;

    /**
     * The "id" value is both sent as the intention id and used as a mode switch, where "0" selects
     * the main memorandum screen.
     */
    public static MemorandumListFragment newInstanceByDate(String dateStr,String indexConstant) {
        MemorandumListFragment fragment = new MemorandumListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateStr", dateStr);
        bundle.putString("id",indexConstant);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MemorandumListFragment newInstanceWithType(String dateStr, String indexConstant, String projectType) {
        MemorandumListFragment fragment = new MemorandumListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateStr", dateStr);
        bundle.putString("id", indexConstant);
        bundle.putString("projectType", projectType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Calling this before the first list load creates the request here. createListRequest then
     * finds it non-null and never copies the intention id or project type from the arguments.
     */
    public void loadDays(String timeStr) {
        if (notepadRequest == null) {
            notepadRequest = new EnterpriseNotepadListRequest();
            notepadRequest.setRequestType("1");
            notepadRequest.setDateStr(timeStr);
        } else {
            notepadRequest.setRequestType("1");
            notepadRequest.setDateStr(timeStr);
        }
        refresh();
    }

    /**
     * Null until a request exists; after that, the date of the last load.
     */
    public String getDateStr(){
        if (notepadRequest!=null){
            String str=notepadRequest.getDateStr();
            return str;
        }
        return null;
    }

    /**
     * Same rule as loadDays: if the request is created here, the argument fields are never
     * applied.
     */
    public void loadNotesOfDate(String timeStr) {
        if (notepadRequest == null) {
            notepadRequest = new EnterpriseNotepadListRequest();
        }
        notepadRequest.setRequestType("0");
        notepadRequest.setDateStr(timeStr);
        refresh();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // The base class handles the list first. The day marks are pushed to the host afterwards.
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseNotepadListRequest) {
            if ("1".equals(notepadRequest.getRequestType())) {
                // The cast throws ClassCastException if the host activity is not the one the "id"
                // value expects.
                if (getArguments() != null && "0".equals(getArguments().getString("id"))) {
                    BusinessMemorandumMainActivity memorandumMainActivity = (BusinessMemorandumMainActivity)getActivity();
                    if (memorandumMainActivity != null) {
                        memorandumMainActivity.showMarkedDays(((EnterpriseNotepadListResponse) response).getDaysList());
                    }
                } else {
                    SingleMemorandumActivity singleMemorandumActivity = (SingleMemorandumActivity)getActivity();
                    if (singleMemorandumActivity != null) {
                        singleMemorandumActivity.markDays(((EnterpriseNotepadListResponse) response).getDaysList());
                    }
                }

            }
        } else if (request instanceof EnterpriseNotepadManageRequest) {
            // A delete has succeeded, so the list reloads with the same type and date.
            refresh();
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Requires arguments; both factories set them. Only MemorandumAdapter2 gets the delete
        // listener.
        if ("0".equals(getArguments().getString("id"))) {
            return new MemorandumAdapter(getActivity());
        } else {
            MemorandumAdapter2 memorandumAdapter = new MemorandumAdapter2(getActivity());
            memorandumAdapter.setDeleteListener(this);
            return memorandumAdapter;
        }
    }

    @Override
    public RequestContent createListRequest() {
        // The first build defaults to request type "1" with the argument date and id. A project
        // type is added only when one was given and non-empty.
        if (notepadRequest == null) {
            notepadRequest = new EnterpriseNotepadListRequest();
            notepadRequest.setRequestType("1");
            notepadRequest.setDateStr(getArguments().getString("dateStr"));
            notepadRequest.setIntentionId(getArguments().getString("id"));
            if (!TextUtils.isEmpty(getArguments().getString("projectType"))) {
                notepadRequest.setProjectType(getArguments().getString("projectType"));
            }
        }
        return notepadRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseNotepadListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Only the notepad entries go to the list; the day list is read separately in
        // onRequestSuccess.
        return ((EnterpriseNotepadListResponse) response).getNotepadList();
    }

    @Override
    public void refresh() {
        // Every reload passes through here, including those from loadDays, loadNotesOfDate and
        // after a delete. The adapter can still be null before the list is built.
        if(adapter!= null){
            adapter.replaceItems(null);
        }
        super.refresh();
    }

    @Override
    public void onDelete(final MemorandumVO memorandum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("确认删除吗？");

        builder.setTitle("提示");

        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Sent only on confirm. Request type "1" and the entry's master key name the entry
                // to delete.
                EnterpriseNotepadManageRequest notepadManageRequest = new EnterpriseNotepadManageRequest();
                notepadManageRequest.setRequestType("1");
                notepadManageRequest.setMasterKey(memorandum.getMasterKey());
                requestData(notepadManageRequest, ResponseContent.class);

            }

        });

        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }
}
