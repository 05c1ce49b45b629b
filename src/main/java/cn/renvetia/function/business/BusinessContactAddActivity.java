/*
 * Form screen that adds a contact to a business project, or updates one when a "contact" extra is
 * present; in that case onCreate prefills every field from it. The toolbar save text, guarded
 * against repeated taps, runs submitContact. That method checks the fields one by one and builds a
 * manage request: request type "2" plus the contact id for an update, or "0" for an add. It sends
 * the request with the project id and type from the "vo" extra. Any success posts ContactAddEvent
 * and closes the screen. Validation messages go through showMessageDialog, which keeps the last
 * dialog so onDestroy can dismiss it.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.common.utils.FEClickUtil;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.ContactAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProConManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessContactAddActivityBinding;

import org.greenrobot.eventbus.EventBus;

public class BusinessContactAddActivity extends BaseYqActivity {

    /**
     * Holds the most recently shown message dialog. Each showMessageDialog call replaces it, so
     * onDestroy dismisses only the latest one.
     */
    DialogHelper dialog;
    BusinessContactAddActivityBinding binding;
    /**
     * Non-null only when the activity is launched with a "contact" extra; it switches
     * submitContact to update mode.
     */
    BusinessContactVO contact;

    /**
     * Returns early when FEClickUtil.isFastDoubleClick flags the tap on the save view within a
     * 1500 ms window, so a burst of taps sends one request.
     */
    private void onSaveClick(YQToolbar toolbar, View view) {
        if (FEClickUtil.isFastDoubleClick(toolbar.getRightTextView(), 1500)) {
            return;
        }
        submitContact();
    }

    /**
     * Puts the project under "vo". submitContact reads it back at save time for the intention id
     * and project type.
     */
    public static Intent createIntent(Context context, BusinessProjectItemVO itemVO) {
        Intent intent = new Intent(context, BusinessContactAddActivity.class);
        intent.putExtra("vo", itemVO);
        return intent;
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns. Name,
     * mobile and company must be non-empty; then mobile, office phone and email must each pass
     * PhoneModifyUtil's format check.
     */
    private void submitContact() {
        EnterpriseProConManageRequest request = new EnterpriseProConManageRequest();

        String phone = binding.contactPhone.getText().toString();
        String officePhone = binding.officePhone.getText().toString();
        String contactEmail = binding.contactEmail.getText().toString();
        if (StringUtils.isEmpty(binding.contactName.getText().toString())) {
            showMessageDialog("请输入联系人姓名");
            return;
        }

        if (StringUtils.isEmpty(binding.contactPhone.getText().toString())) {
            showMessageDialog("请输入联系人手机号码");
            return;
        }

        if (StringUtils.isEmpty(binding.contactCompany.getText().toString())) {
            showMessageDialog("请输入联系人公司名称");
            return;
        }

        if (!PhoneModifyUtil.isRightPhoneNum(phone)) {
            showMessageDialog( getResources().getString(R.string.input_success_phone));
            return ;
        }

        if (!PhoneModifyUtil.isRightOfficeTelNum(officePhone)) {
            showMessageDialog( getResources().getString(R.string.input_success_tel_number));
            return ;
        }

        if (!PhoneModifyUtil.isRightEmailAddress(contactEmail)) {
            showMessageDialog( getResources().getString(R.string.input_success_email));
            return ;
        }

        // An existing contact is updated, otherwise a new one is added
        if (contact != null) {
            request.setRequestType("2");
            request.setContactId(contact.getContactId());
        } else {
            request.setRequestType("0");
        }
        request.setContactName(binding.contactName.getText().toString());
        request.setContactPhone(binding.contactPhone.getText().toString());
        request.setOfficePhone(binding.officePhone.getText().toString());
        request.setContactCompany(binding.contactCompany.getText().toString());
        request.setContactEmail(binding.contactEmail.getText().toString());
        request.setContactPosition(binding.contactPosition.getText().toString());
        // itemVO is dereferenced directly, so the screen must be launched with a "vo" extra, as
        // createIntent does.
        BusinessProjectItemVO itemVO = getIntent().getParcelableExtra("vo");
        request.setIntentionId(itemVO.getId());
        request.setProjectType(itemVO.getProjectType());
        requestData(request, CommonResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Only one request kind is sent from this screen, so every success is treated as the save
        // having completed.
        ContactAddEvent event = new ContactAddEvent();
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_contact_add_activity);
        // A "contact" extra selects update mode and fills all six fields, so the user edits the
        // stored values.
        contact = getIntent().getParcelableExtra("contact");
        if (contact != null) {
            binding.contactName.setText(contact.getContactName());
            binding.contactPhone.setText(contact.getContactPhone());
            binding.officePhone.setText(contact.getOfficePhone());
            binding.contactCompany.setText(contact.getContactCompany());
            binding.contactEmail.setText(contact.getContactEmail());
            binding.contactPosition.setText(contact.getContactPosition());
        }

        binding.contactCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the company name at 20 characters. At 21 or more, the warning shows and the
                // text is cut back to its first 20; for example, pasting 25 characters leaves the
                // first 20 with the cursor at the end. The setText call re-enters this watcher
                // with length 20, which fails the check, so it does not loop.
                if (charSequence.length() >= 21 ) {
                    DialogBuilder dialogBuilder = new DialogBuilder(BusinessContactAddActivity.this);
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessage("输入的公司名过长，应控制在20个字以内");
                    dialogBuilder.build().show();
                    binding.contactCompany.setText(charSequence.subSequence(0, 20));
                    binding.contactCompany.setSelection(20);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a message dialog that may still be showing, so it does not outlive the
        // activity window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_contact_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        // The toolbar is passed along so onSaveClick can check its right-hand text view for
        // repeated taps.
        toolbar.setRightTextClickListener(view -> onSaveClick(toolbar, view));
    }

    public void showMessageDialog(String message) {
        // No dialog is built once the activity is finishing, which avoids attaching one to a
        // closing window.
        if (!isFinishing()) {
            final DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(BusinessContactAddActivity.this);
            builder.setTitle(null);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.permission_text_i_know, null);
            // With a single acknowledge button that has no listener, and cancelling turned off,
            // the dialog closes only through that button.
            builder.setCancelable(false);

            dialog = builder.build();
            dialog.show();
        }
    }
}
