/*
 * Shows one customer-service ticket, chosen by the ID and unit-code extras, and lets the user
 * reply to it, record a handling result with up to five images, send it on as a form, or phone the
 * current handler. The message list lives in a CustomerServiceDetailFragment placed in msg_list.
 * When showDetail is called with the loaded detail, it stores it and toggles the comment,
 * in-process and pending layouts, and the later actions read that stored detail. Replying and
 * handling share one bottom popup built by showDealPopup. Its send button leads to submitComment,
 * whose result arrives in onRequestSuccess, or to uploadProcess, which has its own callback, and
 * either success closes the popup and refreshes the fragment. Images come back through
 * onActivityResult from the camera (200) or the image selector (5) and are merged into
 * imageAdapter.
 */
package cn.renvetia.function.servicecenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.LoadingDialog;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.dialog.CommonDialog;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.knowledge.view.ActionSheetDialog;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.telvobex.feep.media.record.camera.CameraHelper;
import cn.telvobex.feep.popup.AppPopupWindow;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.AlbumSelectedAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceCommentRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceCommentResponse;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceProcessRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceProcessResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jakewharton.rxbinding.view.RxView;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BaseServiceOrderBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class CustomerServiceDetailActivity extends BaseYqActivity {
    /**
     * Intent keys read in onCreate and written by newIntent; both sides use these same fields.
     */
    public static String EXTRA_ID = "ID";
    public static String EXTRA_UNIT_CODE = "UNITCODE";
    public BaseServiceOrderBinding binding;
    private String serviceId;
    private String unitCode;
    private AlbumSelectedAdapter imageAdapter;
    private ActionSheetDialog pickerDialog;
    private CameraHelper cameraHelper;
    private CustomerServiceProcessRequest processRequest;
    private CustomerServiceCommentRequest commentRequest;
    /**
     * Created on the first upload and reused for every later upload from this activity instance,
     * so all handling attachments share one GUID.
     */
    private String attachmentGuid;
    /**
     * Holds whichever popup opened last, the deal/reply popup or the handler popup; both builders
     * overwrite it, so closing on success or in onDestroy affects only the latest one.
     */
    private AppPopupWindow popupWindow;
    private CustomerServiceDetailFragment messageFragment;
    /**
     * Null until showDetail runs; onHandlerContactClick checks for null, but createDisposeData
     * reads detail.id directly, so the native send-form path needs showDetail to have run first.
     */
    private CustomerServiceDetailResponse.DetailBean detail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service_detail);

        if (getIntent() != null) {
            // When an extra is absent the field stays null and is passed that way to the fragment
            // and to both requests.
            serviceId = getIntent().getStringExtra(EXTRA_ID);
            unitCode = getIntent().getStringExtra(EXTRA_UNIT_CODE);
        }
        initListeners();
        cameraHelper = new CameraHelper(this);
        messageFragment = CustomerServiceDetailFragment.newInstance(serviceId, unitCode);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in msg_list, and messageFragment keeps the
        // reference later used for refresh().
        transaction.replace(R.id.msg_list, messageFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes open windows so none stays attached to the destroyed activity.
        if (popupWindow != null) popupWindow.close();
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
    }

    /**
     * Left empty and does not call super, so a failed request sent through requestData shows
     * nothing here.
     */
    @Override
    protected void onRequestError(RequestContent request, String errCode, String errMsg) {

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Only the comment request goes through requestData. The handling upload reports through
        // its own callback in uploadProcess.
        if (response instanceof CustomerServiceCommentResponse) {
            CustomerServiceCommentResponse commentResponse = (CustomerServiceCommentResponse) response;
            // Success is an exact match of returnMsg against SUCCESS_REPLYS; any other message
            // leaves the popup open and the list unrefreshed.
            if (SUCCESS_REPLYS.equals(commentResponse.getDetail().returnMsg)) {
                if (popupWindow != null) popupWindow.close();
                messageFragment.refresh();
            }
        }
    }

    private static final String SUCCESS_REPLYS = "回复成功";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code matches one launcher in this class: 208 from onSendFormClick, 200 from
        // onCameraPermissionGrated, 5 from openImageSelection. The web form's code 1001 has no
        // case, so its result is ignored.
        switch (requestCode) {
            case 208:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK a confirmation dialog is shown, and the list refreshes only
                    // when its positive button is pressed.
                    CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("任务送办成功!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            messageFragment.refresh();
                        }
                    });
                    builder.build().showDialog();
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // The photo is used only if CameraHelper reports it available and its path is
                    // non-empty; otherwise the case ends with the images unchanged.
                    if (!cameraHelper.isPhotoAvailable()) break;
                    String path = cameraHelper.getPhotoPath();
                    if (TextUtils.isEmpty(path)) break;
                    List<String> list = imageAdapter.getData();
                    // getData may be null or empty before any image is added, so a fresh list is
                    // started, e.g. null becomes [photoPath].
                    if (CommonUtil.isEmptyList(list)) {
                        list = new ArrayList<>();
                    }
                    list.add(path);
                    imageAdapter.setData(list);
                }
                break;
            case 5:
                // resultCode isn't checked here; a null Intent or an empty "SelectionData" list
                // ends the case.
                if (data == null) break;
                ArrayList<String> paths = data.getStringArrayListExtra("SelectionData");
                if (CommonUtil.isEmptyList(paths)) break;
                List<String> items = imageAdapter.getData();
                if (CommonUtil.nonEmptyList(items)) {
                    // The selector was handed the current selections, so its result can repeat
                    // them; the set skips duplicates while keeping order, e.g. items [a, b] and
                    // paths [b, c] give [a, b, c].
                    Set<String> itemSet = new HashSet<>(items);
                    for (String path1 : paths) {
                        if (itemSet.add(path1)) {
                            items.add(path1);
                        }
                    }
                    imageAdapter.setData(items);
                } else {
                    imageAdapter.setData(paths);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper receives the result so that the grant for request code 113 can reach
        // the method annotated with that code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 113 matches builder.requestCode(113) in showImagePicker; the camera opens with request code
     * 200, which onActivityResult turns into an added image.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGrated() {
        cameraHelper.openCamera(200);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_event_detail));
    }

    private void onDealClick(View v) {
        //显示处理弹出列表
        showDealPopup(false);
    }

    public void initListeners() {
        binding.btnDeal.setOnClickListener(this::onDealClick);
        binding.btnSendForm.setOnClickListener(this::onSendFormClick);
        binding.btnHandler.setOnClickListener(this::onHandlerContactClick);
        binding.btnReply.setOnClickListener(this::onReplyClick);
    }

    private void onSendFormClick(View view) {
        // Function 30 being enabled selects the native form screen; otherwise the web form opens
        // inside the cordova route.
        if (FunctionManager.isEnabled(30)) {
            Intent intent = new Intent(this, FRouter.getRouteClasss("/form/formsend"));
            // The dispose data travels as JSON; its exitRequestType 208 is the same code this call
            // uses, so the result lands in the 208 case.
            String disposeData = GsonUtil.getInstance().toJson(createDisposeData());
            intent.putExtra("dispose_data", disposeData);
            intent.putExtra("fromYQ", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 208);
        } else {//网页版表单
            String url = CoreZygote.getLoginUserServices().getServerAddress();
            // master_key carries serviceId, so the web form is tied to this ticket; the full URL
            // is the server address followed by this fixed path.
            String syncKey = "/mdp/html/form/new-form.html#/form/_mdp_988_2020032000000003.html?master_key=" + this.serviceId;
            Intent intent = new Intent(this, FRouter.getRouteClasss("/cordova/home"));
            CordovaShowInfo info = new CordovaShowInfo();
            info.url = (url + syncKey);
            info.type = 1001;
            String json = GsonUtil.getInstance().toJson(info);
            intent.putExtra("cordova_show_info", json);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Builds the form hand-off with an empty id, no content, requestType 0 and trace enabled,
     * keyed to the ticket through masterKey = detail.id.
     */
    private FormDisposeData createDisposeData() {
        FormDisposeData disposeData = new FormDisposeData();

        disposeData.id = "";
        disposeData.content = null;
        disposeData.requestType = 0;
        disposeData.exitRequestType = 208;
        disposeData.isWait = false;
        disposeData.isTrace = true;
        disposeData.isReturnCurrentNode = false;//是否返回当前办理人
        disposeData.masterKey = detail.id;
        return disposeData;
    }

    private void onHandlerContactClick(View view) {
        //显示处理人弹出窗
        if (detail != null && CommonUtil.nonEmptyList(detail.getFlows())) {

            // Flows are scanned in order and the first whose typeName equals the fixed text
            // supplies the handler; if none matches, no popup appears.
            for (int i = 0; i < detail.getFlows().size(); i++) {

                if (TextUtils.equals("处理中", detail.getFlows().get(i).getTypeName())) {

                    //显示处理人弹出窗
                    if (detail.getFlows().get(i) != null) {
                        showHandlerPopup(detail.getFlows().get(i).getRoleName(), detail.getFlows().get(i).getRolePhone());
                    }
                    break;
                }
            }
        }

    }

    /**
     * An empty or null number shows a toast instead. ACTION_DIAL only opens the dialer with the
     * number filled in and places no call.
     */
    private void dialPhone(String rolePhone, View view) {
        if (TextUtils.isEmpty(rolePhone)) {
            FEToast.showMessage(getResources().getString(R.string.the_contact_detail_no_tel));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + rolePhone));
        startActivity(intent);
    }

    /**
     * 创建打开服务详情界面的 Intent
     */
    public static Intent newIntent(Context context, String serviceId, String unitCode) {
        Intent intent = new Intent(context, CustomerServiceDetailActivity.class);
        intent.putExtra(EXTRA_ID, serviceId);
        intent.putExtra(EXTRA_UNIT_CODE, unitCode);
        return intent;
    }

    /**
     * Sends the handling text and the chosen files in one FileRequest; the process request and the
     * file content carry the same attachmentGuid, which ties them together.
     */
    private void uploadProcess(String content, List<String> files) {
        FileRequest request = new FileRequest();
        FileRequestContent fileRequestContent = new FileRequestContent();

        if (attachmentGuid == null) {
            attachmentGuid = UUID.randomUUID().toString();
        }
        fileRequestContent.setAttachmentGUID(attachmentGuid);
        fileRequestContent.setFiles(files);

        processRequest = new CustomerServiceProcessRequest(serviceId, content, attachmentGuid);

        request.setRequestContent(processRequest);
        request.setFileContent(fileRequestContent);

        RequestResult requestResult = new RequestResult(this);
        requestResult.setRequest(request);
        requestResult.setProgressListener(new ProgressListener() {
            @Override
            public void onFailExecute(Throwable throwable) {
                throwable.printStackTrace();
                LoadingDialog.hide();
            }

            @Override
            public void onPreExecute() {
                LoadingDialog.show(CustomerServiceDetailActivity.this);
                // Pressing a key while the loading dialog is up cancels the upload.
                LoadingDialog.setKeyDownListener((keyCode, event) -> requestResult.cancel());
            }

            @Override
            public void onProgressUpdate(long progress, long max, boolean done) {
                // progress * 100L / max is long division before the float multiply, so fractions
                // are dropped: 700 of 2048 gives 70000 / 2048 = 34, not 34.18.
                LoadingDialog.updateProgress((int) (progress * 100L / max * 1.0F), CustomerServiceDetailActivity.this.getString(R.string.know_uploading));
            }
        });
        requestResult.setCallback(new RequestCallback<CustomerServiceProcessResponse>() {
            @Override
            public void onCompleted(CustomerServiceProcessResponse response) {
                LoadingDialog.hide();

                // Success needs error code "0" and a returnMsg exactly equal to the fixed text;
                // anything else only hides the loading dialog and leaves the popup open with no
                // message.
                if (TextUtils.equals("0", response.getErrorCode())) {

                    if (TextUtils.equals(response.getDetail().getReturnMsg(), "处理成功")) {

                        if (popupWindow != null) popupWindow.close();
                        messageFragment.refresh();
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                super.onFailure(e);
                LoadingDialog.hide();
            }

        });
        requestResult.execute();
    }

    private void submitComment(String comment) {
        commentRequest = new CustomerServiceCommentRequest(serviceId, comment);
        // The reply goes through requestData, so success reaches onRequestSuccess and failure
        // reaches the empty onRequestError.
        requestData(commentRequest, CustomerServiceCommentResponse.class);
    }

    private void showDealPopup(boolean isComment) {
        // A new content view is inflated on each call; isComment picks reply mode (text only) or
        // handling mode (text plus image grid).
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_customer_service_deal, null);

        TextView btnReply = contentView.findViewById(R.id.btn_reply);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView rv_add_image = contentView.findViewById(R.id.rv_add_image);
        contentView.findViewById(R.id.rl_close).setOnClickListener(this::onCloseDealClick);
        // throttleFirst passes the first click and drops further clicks for 3 seconds, so a double
        // tap sends only once.
        RxView.clicks(btnReply).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe((v) -> submitMessage(contentView, isComment, v));
        // In reply mode imageAdapter isn't rebuilt, so it keeps whatever a previous handling popup
        // left, or stays null.
        if (isComment) {
            tvTitle.setText("回复");
            rv_add_image.setVisibility(View.GONE);
        } else {
            tvTitle.setText("处理结果");
            rv_add_image.setVisibility(View.VISIBLE);

            int reduction = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            // Cell width is the screen width minus 30dp, split into four columns: a 1080px screen
            // at density 3 loses 90px, giving 990 / 4 = 247px per image.
            int widthPixels = getResources().getDisplayMetrics().widthPixels - reduction;
            rv_add_image.setLayoutManager(new GridLayoutManager(this, 4));
            rv_add_image.addItemDecoration(GridSpacingItemDecoration.create(2));
            // A new adapter each time the handling popup opens, so images picked for an earlier
            // popup are dropped.
            imageAdapter = new AlbumSelectedAdapter((widthPixels) / 4, 5);
            imageAdapter.setOnItemClickListener(new AlbumSelectedAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, Object data) {
                    int position = (int) data;

                    ArrayList<String> listSelected = (ArrayList<String>) imageAdapter.getData();

                    // A null list also counts as tapping the add cell, which opens the picker.
                    if (listSelected == null || listSelected.size() == position) {  //添加键   图片加号 点击
                        showImagePicker();
                        return;
                    }

                    //当集合为空时 return
                    if (CommonUtil.isEmptyList(listSelected)) {
                        return;
                    }

                    //查看大图
                    Intent bigImageBrowserIntent = new Intent(CustomerServiceDetailActivity.this, BigImageBrowserActivity.class);
                    // A separate ArrayList is passed, so the browser gets its own copy of the
                    // selection rather than the adapter's list.
                    ArrayList<String> files = new ArrayList<>();
                    files.addAll(listSelected);
                    bigImageBrowserIntent.putStringArrayListExtra("extra_selected_files", files);
                    bigImageBrowserIntent.putExtra("seletedPosition", position);
                    startActivity(bigImageBrowserIntent);
                }
            });
            rv_add_image.setAdapter(imageAdapter);
        }

        AppPopupWindow.Builder builder = new AppPopupWindow.Builder(this);
        builder.setContentView(contentView);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.enableBackgroundDark(true);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving a full-width popup as
        // tall as its content.
        builder.setSize(-1, -2);
        popupWindow = builder.create();
        popupWindow.showAt(binding.rootLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The choice is matched by comparing the tapped text with the same string resources used to
     * build the items; camera goes through the permission request with code 113.
     */
    private void showImagePicker() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.know_from_pic));
        items.add(getString(R.string.know_from_camera));
        items.add(getString(R.string.cancel));
        pickerDialog = new ActionSheetDialog(CustomerServiceDetailActivity.this, items,
                new ActionSheetDialog.OnActionSelectListener() {

                    @Override
                    public void onSelect(String text) {
                        if (text.equals(getString(R.string.know_from_pic))) {
                            openImageSelection();
                        } else if (text.equals(getString(R.string.know_from_camera))) {
                            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(CustomerServiceDetailActivity.this);
                            builder.permissions(new String[]{Manifest.permission.CAMERA});
                            builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
                            builder.requestCode(113);
                            builder.request();
                        } else {
                            if (pickerDialog != null && pickerDialog.isShowing()) {
                                pickerDialog.dismiss();
                            }
                        }
                    }
                });
        pickerDialog.show();
    }

    /**
     * Reads edit_message from the popup's own view. Only a zero-length text is rejected, so
     * whitespace alone passes and is sent.
     */
    private void submitMessage(View dialog, boolean isComment, Void aVoid) {
        String message = ((EditText) dialog.findViewById(R.id.edit_message)).getText().toString();
        if (TextUtils.isEmpty(message)) {
            FEToast.showMessage(getString(R.string.service_no_empty));
            return;
        }
        DevicesUtil.tryCloseKeyboard(this);
        //提交
        if (isComment) {
            //回复
            submitComment(message);
        } else {
            //处理
            submitReply(message);
        }
    }

    private void submitReply(String content) {
        // imageAdapter exists here because this path is reached only from a handling-mode popup,
        // which always creates it.
        uploadProcess(content, imageAdapter.getData());

    }

    /**
     * Closes the current popupWindow, which is this deal popup because it was the last assigned,
     * then hides the keyboard.
     */
    private void onCloseDealClick(View view) {
        //关闭回复 处理结果编辑框
        popupWindow.close();
        DevicesUtil.tryCloseKeyboard(this);
    }

    private void onReplyClick(View view) {
        //回复
        showDealPopup(true);
    }

    private void openImageSelection() {
        // Current selections are copied and passed in, and the limit is what remains of five: with
        // 2 already chosen the selector allows 3 more; the result comes back under request code 5.
        List<String> seletedDatas = imageAdapter.getData();
        ArrayList<String> selecteds = new ArrayList<>();
        if (CommonUtil.nonEmptyList(seletedDatas)) {
            selecteds.addAll(seletedDatas);
        }
        Intent intent = new Intent(this, ImageSelectionActivity.class);
        intent.putExtra("extra_except_path", new String[]{CoreZygote.getPathServices().getTempPath()});
        intent.putExtra("extra_selected_files", selecteds);
        intent.putExtra("extra_max_select_count", 5 - selecteds.size());
        startActivityForResult(intent, 5);
    }

    /**
     * Status "4" shows the comment layout only when comments exist, "2" shows layoutInProcess, and
     * "0" or "1" show layoutPending; any other status hides all three. A null detail is stored but
     * changes no view.
     */
    public void showDetail(CustomerServiceDetailResponse responseMessage) {
        detail = responseMessage.getDetail();
        if (detail != null) {
            if (TextUtils.equals(detail.getStatus(), "4")) {
                //评论
                if (CommonUtil.nonEmptyList(detail.getComments())) {
                    binding.layoutComment.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutComment.setVisibility(View.GONE);
                }
            } else {
                binding.layoutComment.setVisibility(View.GONE);
            }
            binding.layoutInProcess.setVisibility(TextUtils.equals(detail.getStatus(), "2") ? View.VISIBLE : View.GONE);
            if (detail.getStatus().equals("0") || detail.getStatus().equals("1")) {
                binding.layoutPending.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPending.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null name or phone is shown as empty text; tapping the phone opens the dialer, or shows a
     * toast if the number is empty. The popup replaces popupWindow and is centered.
     */
    public void showHandlerPopup(String roleName, String rolePhone) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.yq_bus_customer_service_pop_center, null);

        contentView.findViewById(R.id.rl_center_close).setOnClickListener(this::onCloseHandlerClick);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("处理人员");

        TextView tv_name = contentView.findViewById(R.id.tv_name);
        tv_name.setText(roleName == null ? "" : roleName);

        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(rolePhone == null ? "" : rolePhone);

        contentView.findViewById(R.id.tv_phone).setOnClickListener(v -> dialPhone(rolePhone, v));

        AppPopupWindow.Builder builder = new AppPopupWindow.Builder(this);
        builder.setContentView(contentView);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.enableBackgroundDark(true);
        builder.setSize(-1, -2);
        popupWindow = builder.create();
        popupWindow.showAt(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    private void onCloseHandlerClick(View view) {
        // This is the handler popup, since showHandlerPopup assigned it last.
        popupWindow.close();
    }
}
