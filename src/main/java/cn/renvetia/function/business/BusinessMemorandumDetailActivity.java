/*
 * Shows the details of one memo through data binding, taken either from the "vo" parcelable extra
 * or, when that is absent, fetched from the server with an edit request keyed by the "id" extra. A
 * toolbar "更多" button drops down a popup menu. Its delete item asks for confirmation and then
 * sends a manage request. Its edit item opens the add screen in edit mode and closes this one. The
 * popupWindow field is shared state: null means the menu must be built again before it can be
 * shown. A successful delete finishes the screen and posts a MemorandumManagerEvent so that
 * subscribers can reload.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadEditRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadEditResponse;
import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MemorandumBinding3;

import org.greenrobot.eventbus.EventBus;

public class BusinessMemorandumDetailActivity extends BaseYqActivity {

    /**
     * Bound to the detail layout in onCreate; the memorandum variable is pushed into it both there
     * and again when the fetched memo arrives.
     */
    private MemorandumBinding3 binding;

    /**
     * Holds the memo being shown, either from the intent or replaced by the fetch response; delete
     * and edit read its master key and contents from here.
     */
    MemorandumVO memorandum;

    /**
     * Null until showPopupMenu builds the menu, and set back to null when the menu view is touched
     * while shown, so a later toolbar click builds a fresh window.
     */
    PopupWindow popupWindow;

    /**
     * Builds the menu when none exists, otherwise only dismisses the existing one without clearing
     * the field.
     */
    private void togglePopupMenu() {
        if (this.popupWindow != null) {
            popupWindow.dismiss();
        } else {
            showPopupMenu();
        }
    }

    public static Intent getStartIntent(Context context, MemorandumVO memorandum) {
        Intent intent = new Intent(context, BusinessMemorandumDetailActivity.class);
        intent.putExtra("vo", memorandum);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // A delete success finishes the screen before posting the event; an edit success rebinds
        // the view with the server's copy of the memo.
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseNotepadManageRequest) {
            finish();
            EventBus.getDefault().post(new MemorandumManagerEvent());
        } else if (request instanceof EnterpriseNotepadEditRequest) {
            EnterpriseNotepadEditResponse res = (EnterpriseNotepadEditResponse) response;
            memorandum = res.getDataMap();
            binding.setMemorandum(memorandum);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_detail_activity);
        // When this extra is missing, the else branch loads the memo by the "id" string extra
        // instead.
        memorandum = getIntent().getParcelableExtra("vo");
        if (memorandum != null) {
            binding.setMemorandum(memorandum);
            binding.executePendingBindings();
        } else {
            EnterpriseNotepadEditRequest request = new EnterpriseNotepadEditRequest();
            request.setMasterKey(getIntent().getStringExtra("id"));
            // The response arrives in onRequestSuccess, which fills memorandum and refreshes the
            // binding.
            requestData(request, EnterpriseNotepadEditResponse.class);
        }

        // builds the popup menu in advance
        togglePopupMenu();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a menu that may still be attached, so its window does not outlive the
        // activity.
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Despite its name, this only builds and wires the popup; the toolbar click listener calls
     * showAsDropDown.
     */
    protected void showPopupMenu() {
        View menuView = getLayoutInflater().inflate(R.layout.yq_bus_memorandum_menu, null, false);
        // The width of 200 is in pixels, the height wraps the menu content, and true makes the
        // window focusable.
        popupWindow = new PopupWindow(menuView, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch on the visible menu dismisses it and drops the reference, and
                // returning false lets the touched item still handle its click.
                if (menuView != null && menuView.isShown()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        menuView.findViewById(R.id.menu_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BusinessMemorandumDetailActivity.this);
                builder.setMessage("确认删除吗？");
                builder.setTitle("提示");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EnterpriseNotepadManageRequest request = new EnterpriseNotepadManageRequest();
                        // Request type "1" is the value sent for deletion here; success is handled
                        // in onRequestSuccess.
                        request.setRequestType("1");
                        request.setMasterKey(memorandum.getMasterKey());
                        requestData(request, ResponseContent.class);
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        menuView.findViewById(R.id.menu_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives the current memo, and this detail screen is closed
                // rather than left on the back stack.
                startActivity(BusinessMemorandumAddActivity.createEditIntent(BusinessMemorandumDetailActivity.this, memorandum));
                finish();
            }
        });
    }


    @Override
    protected void toolBar(final YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_memorandum));


        toolbar.setRightText("更多");
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the menu when the touch listener has cleared it, so the field is
                // non-null before showAsDropDown.
                if (popupWindow == null) {
                    showPopupMenu();
                }
                popupWindow.showAsDropDown(v);
            }
        });

    }


}
