package cn.telvobex.feep.addressbook;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.os.Bundle;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

/**
 * A person's card from the local address book ("user_id"): picture, name, department ("department_id"
 * when given, else the person's own) and post.
 */
public class AddressBookDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_detail);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.addressbook_detail_title);
    }

    @Override
    public void bindData() {
        Contact contact = DepartmentService.getInstance().queryContact(getIntent().getStringExtra("user_id"));
        if (contact == null) {
            ((TextView) findViewById(R.id.tvUserName)).setText(R.string.addressbook_no_contacts);
            return;
        }
        String deptId = getIntent().getStringExtra("department_id");
        Department department = DepartmentService.getInstance().getDepartment(TextUtils.isEmpty(deptId) ? contact.deptId : deptId);
        ((TextView) findViewById(R.id.tvUserName)).setText(contact.name);
        ((TextView) findViewById(R.id.tvDepartment)).setText(department != null ? department.name : contact.deptName);
        ((TextView) findViewById(R.id.tvPosition)).setText(contact.position);
        String server = CoreZygote.getLoginUserServices() == null ? "" : CoreZygote.getLoginUserServices().getServerAddress();
        ImageLoader.loadAvatarImage(this, (ImageView) findViewById(R.id.ivUserIcon),
                server + contact.imageHref, contact.userId, contact.name);

        // Reached while forwarding a chat message: the button sends it to this person.
        String forwardMsgId = getIntent().getStringExtra("forward_msg_id");
        View forwardButton = findViewById(R.id.btnForward);
        forwardButton.setVisibility(TextUtils.isEmpty(forwardMsgId) ? View.GONE : View.VISIBLE);
        forwardButton.setOnClickListener(v -> IMHuanXinHelper.getInstance()
                .forwardMsg2User(this, contact.userId, contact.name, forwardMsgId));
    }
}
