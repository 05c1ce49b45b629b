package cn.telvobex.feep.addressbook.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.addressbook.MineDepartmentActivity;
import cn.telvobex.feep.addressbook.OrganizationStructureActivity;

/**
 * Opens an address book under a title: the organisation structure, or with a department id
 * (a part-time department, say) that department's people. A message being forwarded travels along
 * ("forward_msg_id"), so the person card it leads to can send it.
 */
public class AddressBookLauncher {

    private final Activity activity;
    private String title;
    private String departmentId;
    private String forwardMsgId;
    private Intent intent;

    public AddressBookLauncher(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setForwardMsgId(String forwardMsgId) {
        this.forwardMsgId = forwardMsgId;
    }

    /** Builds the intent from what was set. */
    public void prepare() {
        intent = new Intent(activity, TextUtils.isEmpty(departmentId)
                ? OrganizationStructureActivity.class : MineDepartmentActivity.class);
        intent.putExtra("department_name", title);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("forward_msg_id", forwardMsgId);
    }

    public void launch() {
        if (intent == null) prepare();
        activity.startActivity(intent);
    }
}
