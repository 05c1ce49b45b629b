/*
 * Shows one business card as an editable form and saves it through CardDetailPresenter, whose
 * results come back through the CardDetailView callbacks below. The intent's "type" extra picks
 * the mode. "addNoImage" starts an empty form, and "addHasImage" shows the captured photo and asks
 * the presenter to recognize it with the passed key and secret. Any other value loads an existing
 * card by the id of the "cardBean" extra. Saving validates the form, sends an insert or update
 * request and shows a loading dialog. Successful saves post a CheckState event, which
 * OcrMainActivity answers by reloading its list, before this screen closes.
 */
package cn.renvetia.function.ocr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import app.image.GlideLoader;
import cn.telvobex.feep.core.dialog.CommonDialog;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.protocol.ocr.InsertXmghRequest;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;
import cn.renvetia.model.protocol.ocr.UpdateXmghRequest;
import cn.renvetia.mvp.ocr.CardDetailPresenter;
import cn.renvetia.mvp.ocr.CardDetailView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.bumptech.glide.Glide;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FormBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "/ocr/detail/activity")
public class OcrDetailActivity extends NotTranslucentBarYQActivity implements CardDetailView {
    private FormBinding binding;
    private CardDetailPresenter presenter;
    private OcrCardListBean cardBean;
    /**
     * Mode from the "type" extra: "addNoImage", "addHasImage", or any other value for editing an
     * existing card.
     */
    private String actionType;
    /**
     * Local file of the captured card photo; when set, showCardInfo keeps it on screen instead of
     * the card's image URL.
     */
    private String photoPath;
    /**
     * Null until the first save tap, hence the null check in every callback that dismisses it.
     */
    private LoadingDialog loadingDialog;
    private CommonDialog confirmDialog;
    private DialogHelper tipDialog;

    /**
     * Save handler wired to the toolbar's right text in toolBar. A non-empty message from
     * validateInput means the form is invalid: it is shown in a non-cancelable dialog and nothing
     * is sent.
     */
    private void onBackClicked(View view) {
        String input = validateInput();
        if (!TextUtils.isEmpty(input)) {
            if (!isFinishing()) {
                DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
                builder.setTitle(null);
                builder.setMessage(input);
                builder.setPositiveButton(R.string.permission_text_i_know, null);
                builder.setCancelable(false);
                tipDialog = builder.build();
                tipDialog.show();
            }
            return;
        }

        // Both add modes build the same insert request; the photo variant also uploads the single
        // captured image, and only when a photo path exists.
        if (TextUtils.equals("addNoImage", actionType)) {
            presenter.insertCard(buildInsertRequest());
        } else if (TextUtils.equals("addHasImage", actionType)) {
            if (!TextUtils.isEmpty(photoPath)) {
                List<String> images = new ArrayList<>();
                images.add(photoPath);
                presenter.insertCardWithImage(buildInsertRequest(), images);
            }
        } else {
            //更新
            presenter.updateCard(buildUpdateRequest());
        }
        // Built and shown after the request is dispatched; the result callbacks below dismiss it.
        // The isFinishing check avoids showing a window on an activity that is closing.
        LoadingDialog.Builder downDialogBuilder = new LoadingDialog.Builder(this);
        downDialogBuilder.setCancelable(true);
        downDialogBuilder.setOnCancelListener(null);
        downDialogBuilder.setMessage("保存中");
        loadingDialog = downDialogBuilder.create();
        if (!isFinishing()) loadingDialog.show();
    }

    /**
     * Form-to-request mapping, shared with showCardInfo and showCardDetail: phoneEdit company,
     * noteEdit name, contentEdit department, descriptionEdit telephone, amountEdit position,
     * addressEdit phone, remarkEdit email, codeEdit www, nameEdit address. Every value is trimmed.
     */
    private InsertXmghRequest buildInsertRequest() {
        InsertXmghRequest request = new InsertXmghRequest();
        request.setCompanyName(binding.phoneEdit.getText().toString().trim());
        request.setUserName(binding.noteEdit.getText().toString().trim());
        request.setUserDepart(binding.contentEdit.getText().toString().trim());
        request.setTelphone(binding.descriptionEdit.getText().toString().trim());
        request.setUserPostion(binding.amountEdit.getText().toString().trim());
        request.setPhone(binding.addressEdit.getText().toString().trim());
        request.setEmail(binding.remarkEdit.getText().toString().trim());
        request.setWww(binding.codeEdit.getText().toString().trim());
        request.setAddress(binding.nameEdit.getText().toString().trim());
        return request;
    }

    /**
     * Same mapping as buildInsertRequest plus the card id; without a cardBean extra the id stays
     * unset.
     */
    private UpdateXmghRequest buildUpdateRequest() {
        UpdateXmghRequest request = new UpdateXmghRequest();
        if (cardBean != null) request.setId(cardBean.getId());
        request.setCompanyName(binding.phoneEdit.getText().toString().trim());
        request.setUserName(binding.noteEdit.getText().toString().trim());
        request.setUserDepart(binding.contentEdit.getText().toString().trim());
        request.setTelphone(binding.descriptionEdit.getText().toString().trim());
        request.setUserPostion(binding.amountEdit.getText().toString().trim());
        request.setPhone(binding.addressEdit.getText().toString().trim());
        request.setEmail(binding.remarkEdit.getText().toString().trim());
        request.setWww(binding.codeEdit.getText().toString().trim());
        request.setAddress(binding.nameEdit.getText().toString().trim());
        return request;
    }

    /**
     * Returns the message for the first failing rule, checked in the order name, company,
     * telephone, email, or "" when the form passes. Telephone and email must be non-empty and also
     * pass PhoneModifyUtil's format checks; texts are checked untrimmed. Example: an empty name
     * reports tips_name even when every other field is empty too.
     */
    private String validateInput() {
        String name = binding.noteEdit.getText().toString();
        String phone = binding.descriptionEdit.getText().toString();
        String company = binding.phoneEdit.getText().toString();
        String email = binding.remarkEdit.getText().toString();
        if (TextUtils.isEmpty(name)) return getString(R.string.tips_name);
        if (TextUtils.isEmpty(company)) return getString(R.string.tips_company);
        if (TextUtils.isEmpty(phone)) return getString(R.string.tips_tel_phone);
        if (!PhoneModifyUtil.isRightPhoneNum(phone)) {
            return getResources().getString(R.string.input_success_phone);
        }
        if (TextUtils.isEmpty(email)) return getString(R.string.tips_email);
        if (!PhoneModifyUtil.isRightEmailAddress(email)) {
            return getResources().getString(R.string.input_success_email);
        }
        return "";
    }

    /**
     * Posts CheckState(true) so the list screen reloads, then dismisses the loading dialog and
     * closes.
     */
    @Override
    public void onSaveSuccess() {
        CheckState state = new CheckState();
        state.setChecked(true);
        EventBus.getDefault().post(state);
        FEToast.showMessage("保存成功");
        if (loadingDialog != null) loadingDialog.dismiss();
        finish();
    }

    @Override
    public void showCardInfo(OcrCardListBean bean) {
        // A null bean leaves the form unchanged.
        if (bean != null) {
            // Skipped when a local photo was captured, so the photo shown in onCreate is not
            // replaced by the remote image.
            if (TextUtils.isEmpty(photoPath))
                GlideLoader.loadWithPlaceholder(this, binding.photoView, bean.getImageUrl(), R.drawable.icon_yq_bus_ocr_no_image);
            binding.noteEdit.setText(bean.getName());
            binding.descriptionEdit.setText(bean.getTelephone());
            binding.phoneEdit.setText(bean.getCompany());
            binding.nameEdit.setText(bean.getAddress());
            binding.amountEdit.setText(bean.getPosition());
            binding.contentEdit.setText(bean.getDepartment());
            binding.addressEdit.setText(bean.getPhone());
            binding.remarkEdit.setText(bean.getEmail());
            binding.codeEdit.setText(bean.getWww());
        }
    }

    /**
     * Always dismisses the loading dialog; the error dialog appears only for a non-empty message.
     */
    @Override
    public void showSaveError(String message) {
        if (loadingDialog != null) loadingDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
            builder.setTitle("温馨提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", null);
            confirmDialog = builder.build();
            confirmDialog.showDialog();
        }
    }

    @Override
    public void onRecognizeFailed() {
        FEToast.showMessage("识别失败");
    }

    @Override
    public void onUpdateFailed() {
        FEToast.showMessage("更新失败，请重试");
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onUpdateSuccess() {
        CheckState state = new CheckState();
        state.setChecked(true);
        EventBus.getDefault().post(state);
        FEToast.showMessage("更新成功");
        if (loadingDialog != null) loadingDialog.dismiss();
        finish();
    }

    @Override
    public void onLoadCardFailed() {
        FEToast.showMessage("获取名片详情失败");
    }

    /**
     * Unlike onSaveSuccess, the list-refresh event and finish wait until the user presses the
     * confirm button.
     */
    @Override
    public void onAddCardSuccess() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("名片信息添加成功");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CheckState state = new CheckState();
                state.setChecked(true);
                EventBus.getDefault().post(state);
                finish();
            }
        });
        confirmDialog = builder.build();
        confirmDialog.showDialog();
    }

    /**
     * Fills the form only when the response detail's isSuccess is "1"; any other value leaves the
     * fields as they were. Uses the same view mapping as buildInsertRequest.
     */
    @Override
    public void showCardDetail(QueryCardInforResponse response) {
        if (TextUtils.equals("1",response.getDetail().getIsSuccess())) {
            QueryCardInforResponse.Detail detail = response.getDetail();
            GlideLoader.loadWithPlaceholder(this, binding.photoView, detail.getAvaUrl(), R.drawable.icon_yq_bus_ocr_no_image);
            binding.noteEdit.setText(detail.getUserName());
            binding.descriptionEdit.setText(detail.getTelphone());
            binding.phoneEdit.setText(detail.getCompanyName());
            binding.nameEdit.setText(detail.getAddress());
            binding.amountEdit.setText(detail.getUserPostion());
            binding.contentEdit.setText(detail.getUserDept());
            binding.addressEdit.setText(detail.getPhone());
            binding.remarkEdit.setText(detail.getEmail());
            binding.codeEdit.setText(detail.getWww());
            binding.nameEdit.setText(detail.getAddress());
        }
    }

    /**
     * The loading dialog is dismissed even when the activity is finishing and no message dialog is
     * shown.
     */
    @Override
    public void showDialogMessage(String message) {
        if (!isFinishing()) {
            DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
            builder.setTitle(null);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.dialog_button_ok, null);
            builder.setCancelable(false);
            tipDialog = builder.build();
            tipDialog.show();
        }
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so this precedes the
        // binding.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocr_detail);
        cardBean = (OcrCardListBean) getIntent().getSerializableExtra("cardBean");
        photoPath = getIntent().getStringExtra("photoPath");
        presenter = new CardDetailPresenter(this, this);
        actionType = getIntent().getStringExtra("type");

        // Cards added without a photo get no footer layout.
        if (TextUtils.equals("addNoImage", actionType)) {
            binding.footerLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("addHasImage", actionType)) {
            if (!TextUtils.isEmpty(photoPath)) {
                File file = new File(photoPath);
                Glide.with(this).load(file).into(binding.photoView);
                // Recognition uses the key and secret the camera screen returned with the photo;
                // without a photo path neither the photo nor recognition is started.
                presenter.recognizeCard(photoPath, getIntent().getStringExtra("ocr_key"), getIntent().getStringExtra("ocr_secret"));
            }
        } else {
            if (cardBean != null) {
                // A status of "0" hides the footer; the card is loaded either way. With no
                // cardBean extra nothing is loaded.
                if (TextUtils.equals("0", cardBean.getStatus())) {
                    binding.footerLayout.setVisibility(View.GONE);
                }
                presenter.loadCard(cardBean.getId());
            }
        }

        // Posted to the main looper so it runs after the pending layout pass, when the scroll view
        // knows its content height.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.scrollContainer.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Detaches the presenter and closes the two message dialogs, since dialogs left open on a
     * destroyed activity leak their window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detach();
        if (tipDialog != null) tipDialog.dismiss();
        if (confirmDialog != null) confirmDialog.dismiss();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Read from the intent here rather than taken from the field, so the title does not depend
        // on onCreate having set actionType yet.
        actionType = getIntent().getStringExtra("type");
        if (TextUtils.equals("addNoImage", actionType)) {
            toolbar.setTitle("新增名片");
        } else {
            toolbar.setTitle("名片详情");
        }
        toolbar.setRightText("保存");
        toolbar.setRightTextClickListener(this::onBackClicked);
    }
}
