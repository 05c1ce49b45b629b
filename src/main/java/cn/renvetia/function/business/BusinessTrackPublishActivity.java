/*
 * Lets the user record a business follow-up for a project: pick a follow-up method, write content,
 * optionally attach photos, one voice recording, local files, notified contacts and a located
 * address, then upload it all together. onCreate reads the project ids from the intent, fetches
 * the method list and wires three adapters. Picker screens and permission grants come back through
 * request codes into onActivityResult, which fills the adapters and lists. The shared
 * trackAddRequest collects the method and members as the user picks them, and submitTrack fills in
 * the rest. On a successful save a TrackAddEvent is posted on EventBus and the screen finishes.
 */
package cn.renvetia.function.business;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.utils.ToastUtils;
import app.ui.utils.StringUtils;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.telvobex.feep.media.record.RecordActivity;
import cn.telvobex.feep.media.record.camera.CameraHelper;
import cn.squirtlez.frouter.FRouter;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.AlbumSelectedAdapter;
import cn.renvetia.function.business.adapter.TrackFileAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseTrackAddRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.BottomSheetDialogBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.govparks.parksonline.R;
import com.jakewharton.rxbinding.view.RxView;
import com.renvetia.yq_parks.binding.TakeFileFormBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 业务跟踪.添加跟踪
 */
@Route(value = {"/business/track/publish/1"})
public class BusinessTrackPublishActivity extends BaseYqActivity implements AMapLocationListener,
        TrackFileAdapter.OnFileClickListener, TrackVoiceAdapter.OnVoiceItemClickListener,
        AlbumSelectedAdapter.OnItemClickListener2 {

    // Bound views of the form; set in onCreate, so every handler assumes onCreate has run.
    private TakeFileFormBinding binding;
    // Bottom sheet built by showType; kept so a method click and onDestroy can dismiss it.
    private Dialog trackTypeDialog;

    // Project ids taken from the launching intent and sent with the request in submitTrack; null
    // if the intent carried neither extra.
    private String intentionId;
    private String projectType;

    // Set by onRequestSuccess once the method list request returns; until then showType shows an
    // empty sheet.
    private EnterpriseTrackMethodListResponse methodListResponse;
    // Shows the picked local files; clicking an entry removes it.
    private TrackFileAdapter fileAdapter;
    // Shows the voice recording; kept in step with recordFiles by position.
    private TrackVoiceAdapter recordAdapter;
    // Photo grid; its data is the list of image paths that submitTrack uploads.
    private AlbumSelectedAdapter imageAdapter;

    // Contacts returned by the address book picker through DataKeeper key 8001.
    private List<Contact> selectedMembers;
    // Holds at most the latest recording, since each result from the recorder replaces the list.
    private List<FileInfo> recordFiles;
    //本地附件
    protected List<String> localFiles;
    //已上传文件
    protected List<NetworkAttachment> networkFiles;

    //地址定位相关初始化
    private AMapLocationClient locationClient = null;

    // Created in onCreate but filled by configureLocationOption only after the location permission
    // is granted.
    private AMapLocationClientOption locationOption = null;

    // Shown while a submit runs; onDestroy and the response callback hide it.
    private LoadingDialog loadingDialog;
    // Opens the camera and remembers where the photo was written, which onActivityResult reads
    // back under request code 200.
    private CameraHelper cameraHelper;
    // Receives fixes from onLocationChanged; only what == 1 is handled, so the empty message 0
    // sent on permission grant does nothing here.
    Handler locationHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 1) {
                AMapLocation aMapLocation = (AMapLocation) msg.obj;
                if (null != aMapLocation) {
                    binding.textLabel.setText("地址：" + aMapLocation.getAddress());
                    binding.layoutUpload.setVisibility(View.VISIBLE);
                    // Stopping after the first fix with a non-null location turns the one-second
                    // updates into a single lookup.
                    locationClient.stopLocation();
                }
            }
        }
    };

    //初始化定位
    private void configureLocationOption() {
        // The address is needed because the handler shows getAddress(); fixes come every 1000 ms
        // until the handler stops the client.
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(false);
        locationOption.setInterval(1000);
    }

    // Built up in steps: showType sets the track type, refreshSelectedMembers and clearUser set
    // the members, and submitTrack fills in everything else before sending.
    EnterpriseTrackAddRequest trackAddRequest = new EnterpriseTrackAddRequest();
    private void onImageSourceSelected(final AlertDialog dialog, View v, int which) {
        // Item 0 is the camera entry of showImageSourceDialog; the camera opens only after
        // PermissionHelper calls the method marked with code 113.
        if (which == 0) {
            // 访问照相机
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.permissions(new String[]{Manifest.permission.CAMERA});
            builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
            builder.requestCode(113);
            builder.request();

        } else {// 本地照片
            // Passes the images already chosen, so the picker can show them as selected and allow
            // only the rest of the 9. For example, with 4 chosen it may add 5 more.
            ArrayList<String> selectedList = new ArrayList<>();
            if (CommonUtil.nonEmptyList(imageAdapter.getData())) {
                selectedList.addAll(imageAdapter.getData());
            }
            Intent pIntent = new Intent(this, ImageSelectionActivity.class);
            // Excludes the app's own image cache folder from the gallery list.
            pIntent.putExtra("extra_except_path", new String[]{CoreZygote.getPathServices().getImageCachePath()});
            pIntent.putExtra("extra_max_select_count", 9 - selectedList.size());
            pIntent.putStringArrayListExtra("extra_selected_files", selectedList);
            // The result comes back under request code 5 in onActivityResult, where it is merged
            // without duplicates.
            startActivityForResult(pIntent, 5);
        }
        // The dialog closes for either choice, after the permission request or picker launch has
        // been made.
        dialog.dismiss();
    }

    private void showImageSourceDialog() {
        // Item order matters: index 0 is the camera and index 1 is the gallery, matching the which
        // check in onImageSourceSelected.
        String[] items = new String[]{getString(R.string.attach_take_pic), getString(R.string.know_from_pic)};
        DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
        builder.setCancelable(true);
        builder.setItems(items, (dialog, view, which) -> onImageSourceSelected(dialog, view, which));
        builder.build().show();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_track_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));

        // throttleFirst passes the first tap and drops taps within the next 500 ms, so a double
        // tap on Save starts only one submit.
        RxView.clicks(toolbar.getRightTextView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> onSaveClick(o));
    }

    private void onSaveClick(Void v) {
        submitTrack();
    }

    // For contacts named Li and Wang, the request member field becomes "Li,Wang," with a trailing
    // comma, and the hint shows "@Li@Wang". An empty or null selection changes nothing, so the
    // previous members stay.
    private void refreshSelectedMembers() {
        StringBuilder member = new StringBuilder();
        StringBuilder addUser = new StringBuilder();
        if (selectedMembers != null && selectedMembers.size() > 0) {
            for (Contact contact : selectedMembers) {
                addUser.append("@" + contact.name);
                member.append(contact.name + ",");
            }
            trackAddRequest.setTrackMember(member.toString());
            if ("".equals(addUser.toString())) {
                binding.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.layoutContainer.setVisibility(View.VISIBLE);
            }
            binding.textHint.setText(addUser);
        }
    }

    @Override
    public void onFileClick(FileInfo fileInfo, int position) {
        fileAdapter.removeItem(position);
    }

    @Override
    public void onVoiceItemClick(FileInfo fileInfo, int position) {
        recordAdapter.removeItem(position);
        if (CommonUtil.nonEmptyList(recordFiles)) {
            recordFiles.remove(position);
        }
    }

    // Checks that a method has been chosen and that content is not empty, in that order, stopping
    // at the first one that fails. It then sends a single multipart request that carries the track
    // fields and every attachment path.
    public void submitTrack() {
        if (StringUtils.isEmpty(binding.textCount.getText().toString())) {
            ToastUtils.showToast("请选择跟踪方式");
            return;
        }

        if (StringUtils.isEmpty(binding.editRemark.getText().toString())) {
            ToastUtils.showToast("请填写跟踪内容");
            return;
        }
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setCancelable(false);
        builder.setDismissListener(null);
        builder.setMessage("正在添加");
        loadingDialog = builder.create();
        if (!isFinishing()) {
            loadingDialog.show();
        }

        FileRequest fileRequest = new FileRequest();
        FileRequestContent fileRequestContent = new FileRequestContent();
        // A random GUID ties the uploaded files to the track: the same value goes into the file
        // content and into trackAttaId.
        String attachRandomId = UUID.randomUUID().toString();
        fileRequestContent.setAttachmentGUID(attachRandomId);
        // Paths are gathered in a fixed order: photos, then recording files, then picked local
        // files.
        List<String> files = new ArrayList<>();
        if (CommonUtil.nonEmptyList(imageAdapter.getData())) {
            files.addAll(imageAdapter.getData());
        }

        if (CommonUtil.nonEmptyList(recordFiles)) {
            for (FileInfo path : recordFiles) {
                files.add(path.getPath());
            }
        }
        if (CommonUtil.nonEmptyList(localFiles)) {
            for (String path : localFiles) {
                files.add(path);
            }
        }
        fileRequestContent.setFiles(files);

        trackAddRequest.setTrackAttaId(attachRandomId);
        trackAddRequest.setProjectType(projectType);
        trackAddRequest.setIntentionId(intentionId);
        trackAddRequest.setRequestType("0");
        trackAddRequest.setTrackContent(binding.editRemark.getText().toString());
        // The place is the label text as shown, including its "地址：" prefix after a fix, or empty
        // after cleanDress or when no location was taken.
        trackAddRequest.setTrackPlace(binding.textLabel.getText().toString());
        fileRequest.setRequestContent(trackAddRequest);
        fileRequest.setFileContent(fileRequestContent);

        RequestResult requestResult = new RequestResult(CoreZygote.getContext());
        requestResult.setRequest(fileRequest);
        requestResult.setProgressListener(new ProgressListener() {

            @Override
            public void onProgressUpdate(long completed, long total, boolean done) {
                // The long division runs before the float multiply, so the value is a whole
                // percent. For example, 50 of 200 bytes gives 5000 / 200 = 25.
                int progress = (int) (completed * 100L / total * 1.0F);
                app.ui.helper.LoadingDialog.setProgress(progress);
            }

            @Override
            public void onFailExecute(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onPreExecute() {
                app.ui.helper.LoadingDialog.show(BusinessTrackPublishActivity.this);
                // A key press on the progress dialog cancels the running request.
                app.ui.helper.LoadingDialog.setKeyDownListener((keyCode, event) -> requestResult.cancel());
            }
        });

        requestResult.setCallback(new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent content) {
                // Error code "0" means success: listeners are told through TrackAddEvent and the
                // screen finishes. Any other code only shows a failure toast, leaving the form
                // open so the user can retry.
                if (TextUtils.equals("0", content.getErrorCode())) {
                    TrackAddEvent trackAddEvent = new TrackAddEvent();
                    EventBus.getDefault().post(trackAddEvent);
                    finish();
                    FEToast.showMessage("添加成功!");
                    if (loadingDialog != null)
                        loadingDialog.hide();
                } else {
                    FEToast.showMessage("添加失败!");
                    if (loadingDialog != null)
                        loadingDialog.hide();
                }
            }
        });
        requestResult.execute();
    }

    // One click handler for the mention, voice and file icons, chosen by view id. Each starts a
    // flow that comes back through onActivityResult or a permission callback.
    public void action(View view) {
        if (view.getId() == R.id.icon_aite) {
            Intent intent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));

            intent.putExtra("select_mode", true);
            // data_keep 8001 matches the DataKeeper key read in onActivityResult, where the chosen
            // contacts are picked up.
            intent.putExtra("data_keep", 8001);
            intent.putExtra("only_user_company", true);
            intent.putExtra("address_title", "通知人员");
            startActivityForResult(intent, 8001);
        } else if (view.getId() == R.id.icon_voice) {
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
            builder.rationaleMessage(getResources().getString(R.string.permission_rationale_record));
            // Code 115 leads to onRecordPermissionGranted, which opens the recorder with request
            // code 20.
            builder.requestCode(115);
            builder.request();
        } else if (view.getId() == R.id.icon_file) {
            // Passes the current local and network lists so the picker starts from them. The
            // picker returns under request code 30.
            AttachmentPicker.start(this, localFiles, networkFiles, 30);
        }
    }

    // Clears the shown address and hides its row, so the next submit sends an empty place.
    public void cleanDress(View view) {
        binding.textLabel.setText("");
        binding.layoutUpload.setVisibility(View.GONE);
    }

    // Empties the contacts and sets the request member field to null, so no members are sent.
    public void clearUser(View view) {
        selectedMembers.clear();
        trackAddRequest.setTrackMember(null);
        binding.textHint.setText("");
        binding.layoutContainer.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        int position = (Integer) data;
        ArrayList<String> files = (ArrayList<String>) imageAdapter.getData();
        if (files == null || files.size() == position) {
            showImageSourceDialog();
            return;
        }
        if (CommonUtil.isEmptyList(files)) return;
        Intent intent = new Intent(this, BigImageBrowserActivity.class);
        ArrayList<String> selectFiles = new ArrayList<>();
        selectFiles.addAll(files);
        intent.putStringArrayListExtra("extra_selected_files", selectFiles);
        intent.putExtra("seletedPosition", position);
        startActivity(intent);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseTrackMethodListRequest) {
            methodListResponse = (EnterpriseTrackMethodListResponse) response;
        } else {
            TrackAddEvent trackAddEvent = new TrackAddEvent();
            EventBus.getDefault().post(trackAddEvent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5:
                if (data != null) {
                    // Merge of gallery results: existing paths seed a set, and a returned path is
                    // appended only if the set add reports it new. For example, existing [a, b]
                    // and returned [b, c] give [a, b, c].
                    ArrayList<String> attachImages = data.getStringArrayListExtra("SelectionData");
                    if (CommonUtil.isEmptyList(attachImages)) return;
                    // This local name refers to the adapter's image list, not the localFiles field
                    // of attachments.
                    List<String> localFiles = imageAdapter.getData();
                    if (CommonUtil.nonEmptyList(localFiles)) {
                        Set<String> pathArray = new HashSet<>(localFiles);
                        for (String path : attachImages) {
                            boolean isParent = pathArray.add(path);
                            if (isParent) {
                                localFiles.add(path);
                            }
                        }
                        imageAdapter.setData(localFiles);
                    } else {
                        imageAdapter.setData(attachImages);
                    }
                }
                break;
            case 8001:
                // The address book screen left its selection in DataKeeper under the same 8001 key
                // passed as data_keep.
                selectedMembers = (List<Contact>) DataKeeper.getInstance().getKeepDatas(8001);
                refreshSelectedMembers();
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // Photo from the camera started in onCameraPermissionGrated. It is appended
                    // only when the helper reports a usable file and a non-empty path.
                    if (!cameraHelper.isPhotoAvailable()) {
                        return;
                    }
                    String filePath = cameraHelper.getPhotoPath();
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    List<String> files = imageAdapter.getData();
                    if (CommonUtil.isEmptyList(files)) {
                        files = new ArrayList<>();
                    }
                    files.add(filePath);
                    imageAdapter.setData(files);
                }
                break;
            case 20:
                if (data != null) {
                    // Result of the recorder. The file is attached only if the path is non-empty
                    // and exists, and the time only if present. The list is rebuilt, so a new
                    // recording replaces any earlier one.
                    String recordTime = data.getStringExtra("RecordTime");
                    String filePath = data.getStringExtra("Record");
                    FileInfo fileInfo = new FileInfo();
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            fileInfo.setFile(file);
                        }
                    }
                    if (!TextUtils.isEmpty(recordTime)) {
                        fileInfo.setRecordItemTime(recordTime);
                    }
                    recordFiles = new ArrayList<>();
                    recordFiles.add(fileInfo);
                    recordAdapter.replaceItems(recordFiles);
                }
                break;
            case 30:
                if (resultCode == RESULT_OK && data != null) {
                    // Both lists are replaced by the picker's result. Only local paths that exist
                    // on disk are shown in fileAdapter, while network attachments are kept in the
                    // field but not shown.
                    localFiles = data.getStringArrayListExtra("extra_local_file");
                    networkFiles = data.getParcelableArrayListExtra("extra_network_file");
                    List<FileInfo> fileInfos = new ArrayList<>();
                    FileInfo fileInfo;
                    // 本地文件
                    for (String path : localFiles) {
                        File file = new File(path);
                        if (file.exists()) {
                            fileInfo = new FileInfo();
                            fileInfo.setFile(file);
                            fileInfos.add(fileInfo);
                        }
                    }
                    fileAdapter.replaceItems(fileInfos);
                }
                break;
        }
    }

    // Called by PermissionHelper after the camera request with code 113 is granted. Request code
    // 200 routes the photo back into onActivityResult.
    @PermissionGranted(113)
    public void onCameraPermissionGrated() {
        cameraHelper.openCamera(200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the method list, then sets up the location client in high accuracy mode; location
        // only starts after startLocation gets permission.
        binding = (TakeFileFormBinding) DataBindingUtil.setContentView(this, R.layout.yq_bus_track_publish_activity);
        cameraHelper = new CameraHelper(this);

        // 拿到跟踪方式
        requestData(new EnterpriseTrackMethodListRequest(), EnterpriseTrackMethodListResponse.class);
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Both extras are optional. When both are present, the values from vo are read last and
        // win.
        BusinessTrackVO lastTrack = getIntent().getParcelableExtra("item");
        BusinessProjectItemVO itemVO = getIntent().getParcelableExtra("vo");
        if (lastTrack != null) {
            projectType = lastTrack.getProjectType();
            intentionId = lastTrack.getIntentionId();
            String milestone = lastTrack.getMilestone();
        }
        if (itemVO != null) {
            projectType = itemVO.getProjectType();
            intentionId = itemVO.getId();
            String milestone = itemVO.getMilestoneName();
        }

        binding.recyclerFiles.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerFiles.addItemDecoration(GridSpacingItemDecoration.create(2));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Each photo cell is a third of the screen width, matching the three grid columns; for
        // example, 1080 px gives 360 px cells. The adapter is also given the 9 image limit.
        int itemWidth = displayMetrics.widthPixels / 3;
        imageAdapter = new AlbumSelectedAdapter(itemWidth, 9);
        imageAdapter.setOnItemClickListener(this);
        binding.recyclerFiles.setItemAnimator(null);
        binding.recyclerFiles.setAdapter(imageAdapter);

        recordAdapter = new TrackVoiceAdapter(this);
        recordAdapter.setOnItemClickListener(this);
        binding.listView.setAdapter(recordAdapter);

        fileAdapter = new TrackFileAdapter(this);
        fileAdapter.setFileClickListener(this);
        binding.fileList.setAdapter(fileAdapter);

        binding.editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current content length as a number, such as "12" for twelve
                // characters.
                binding.textAction.setText("" + s.length());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.hide();
        if (trackTypeDialog != null)
            trackTypeDialog.dismiss();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            Message locationMsg = locationHandler.obtainMessage();
            locationMsg.obj = aMapLocation;
            locationMsg.what = 1;
            locationHandler.sendMessage(locationMsg);
        }
    }

    // Runs after startLocation's permission request with code 114 is granted: options are applied
    // and the client started, then the fix arrives via onLocationChanged.
    @PermissionGranted(114)
    public void onLocationermissionGrated() {
        configureLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        locationHandler.sendEmptyMessage(0);
    }

    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        Intent pIntent = new Intent(this, RecordActivity.class);
        startActivityForResult(pIntent, 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards grant results so PermissionHelper can call the method marked with the matching
        // @PermissionGranted code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // Builds a fresh sheet on each call from the cached method list, skipping the entry named
    // "全部". That entry is not a real method, only a filter value.
    public void showType(View view) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        // 添加view
        if (methodListResponse != null && CommonUtil.nonEmptyList(methodListResponse.getList())) {
            for (BusinessTrackTypeVO typeVO : methodListResponse.getList()) {
                if (TextUtils.equals(typeVO.getMethodName(), "全部")) {
                    continue;
                }
                View moreViewItem = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
                TextView tvItem = moreViewItem.findViewById(R.id.item);
                // The method id rides on the tag and is read back on click into the request's
                // track type; textCount shows the method's name.
                tvItem.setTag(typeVO.getMethodId());
                tvItem.setText(typeVO.getMethodName());
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackAddRequest.setTrackType((String) v.getTag());
                        binding.textCount.setText(((TextView) v).getText());
                        trackTypeDialog.dismiss();
                    }
                });
                linearLayout.addView(moreViewItem);
            }
        }
        // The dialog is kept in the field so an item click can dismiss it.
        trackTypeDialog = new BottomSheetDialogBuilder(this).create(linearLayout);
        trackTypeDialog.show();
    }

    // Code 114 leads to onLocationermissionGrated once the fine location permission is granted.
    public void startLocation(View view) {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }
}
