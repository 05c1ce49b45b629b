/*
 * Builds the profile rows from the login session and routes taps by row type. Type 701 starts an
 * image pick, 708 opens the password screen, and types listed in ItemTypes.EDITABLE_TYPES open the
 * text editor. Results come back through onActivityResult, chained by request code. A picked image
 * goes on to CropActivity, a finished crop rebuilds all rows, and an edited value is written both
 * to the session and to the tapped row. The editing field remembers which row the editor was
 * opened for, from the tap until its result.
 */
package cn.telvobex.feep.userinfo.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.auth.views.AuthPresenter;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.userinfo.adapter.UserInfoDetailAdapter;
import cn.telvobex.feep.userinfo.contract.ItemTypes;
import cn.telvobex.feep.userinfo.contract.UserInfoView;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;
import cn.telvobex.feep.userinfo.widget.UserInfoInputFilter;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's details, one row each (avatar, name, account). Tapping the avatar picks a
 * picture and opens CropActivity, which uploads it; the rows are shown again with the new avatar.
 * The password row (708) opens ModifyPasswordActivity with the password of the login; the mobile,
 * telephone and mail rows (704-706) show those of the session (from the login, or saved since) and open
 * UserInfoInputActivity, whose saved change they keep.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoView {

    /**
     * The request codes keep the three returning screens apart in onActivityResult.
     */
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_INPUT = 3;

    private UserInfoDetailAdapter adapter;
    /**
     * The row object handed to the click listener for the text editor; its content is overwritten
     * when the edit returns.
     */
    private UserInfoDetailItem editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.userinfo_title);
    }

    @Override
    public void bindView() {
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; bindData fills it.
        adapter = new UserInfoDetailAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener(this::onItemClick);
        list.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        UserSession user = (UserSession) CoreZygote.getLoginUserServices();
        List<UserInfoDetailItem> items = new ArrayList<>();
        items.add(row(getString(R.string.userinfo_avatar), user.getUserImageHref(), 701));
        // Name and account use type 0, so tapping them opens something only if 0 is in
        // ItemTypes.EDITABLE_TYPES.
        items.add(row(getString(R.string.userinfo_name), user.getUserName(), 0));
        items.add(row(getString(R.string.userinfo_account), user.getUserId(), 0));
        // The password row lists an empty content, so no password appears in the list.
        items.add(row(getString(R.string.modify_password_title), "", 708));
        items.add(row(getString(R.string.yq_mobile_phone), user.getDetail(UserInfoInputFilter.MOBILE), UserInfoInputFilter.MOBILE));
        items.add(row(getString(R.string.yq_phone), user.getDetail(UserInfoInputFilter.TELEPHONE), UserInfoInputFilter.TELEPHONE));
        items.add(row(getString(R.string.yq_email), user.getDetail(UserInfoInputFilter.EMAIL), UserInfoInputFilter.EMAIL));
        showUserInfo(items);
    }

    @Override
    public void showUserInfo(List<UserInfoDetailItem> items) {
        adapter.setItems(items);
    }

    private void onItemClick(UserInfoDetailItem item) {
        if (item.itemType == 701) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
        } else if (item.itemType == 708) {
            // The screen checks the old password against the row's content: the one of the login.
            UserInfoDetailItem password = row(item.title, AuthPresenter.getRememberedPassword(), 708);
            // A new row carries the remembered password, because the listed row holds none. This
            // screen is started without a request code, so its outcome never comes back to
            // onActivityResult.
            startActivity(new Intent(this, ModifyPasswordActivity.class)
                    .putExtra("USER_BEAN", GsonUtil.getInstance().toJson(password)));
        } else if (isEditable(item.itemType)) {
            // Remembered so onActivityResult knows which row the returned value belongs to. A
            // later tap on another editable row replaces it.
            editing = item;
            startActivityForResult(UserInfoInputActivity.createIntent(this, item), REQUEST_INPUT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that were cancelled or returned no success change nothing, whatever the request.
        if (resultCode != Activity.RESULT_OK) return;
        // A pick without a data Uri is dropped instead of opening the crop screen.
        if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            startActivityForResult(CropActivity.createIntent(this, data.getData()), REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            // All rows are rebuilt from the session, so the avatar row shows whatever image link
            // the session holds now.
            bindData();
        } else if (requestCode == REQUEST_INPUT && data != null && editing != null) {
            ((UserSession) CoreZygote.getLoginUserServices()).setDetail(editing.itemType, data.getStringExtra("content"));
            // The session is updated first so that a later rebuild by bindData, for example after
            // a crop, keeps the edited value. Then the row itself is changed and the whole list
            // redrawn.
            editing.content = data.getStringExtra("content");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan of ItemTypes.EDITABLE_TYPES; a type not in it leaves the tap without effect.
     */
    private static boolean isEditable(int type) {
        for (int editable : ItemTypes.EDITABLE_TYPES) {
            if (editable == type) return true;
        }
        return false;
    }

    /**
     * Builds a row from its three fields; used both for the list and for the password screen's
     * extra.
     */
    private static UserInfoDetailItem row(String title, String content, int type) {
        UserInfoDetailItem item = new UserInfoDetailItem();
        item.title = title;
        item.content = content;
        item.itemType = type;
        return item;
    }
}
