/*
 * Lets the user compose a tracking record for a project and upload it together with photos, voice
 * recordings and picked files. At creation it asks for the list of tracking methods and wires the
 * location client, the photo picker and two list adapters. Icon clicks start the address book, the
 * recorder, a file chooser or a location fix, and each result returns through onActivityResult, a
 * permission callback or the location handler into shared fields. trackRequest gathers members and
 * the method along the way. submitTrack finishes filling trackRequest, sends it with every
 * collected file path in one upload, then posts a TrackAddEvent and closes.
 */
package cn.renvetia.function.business;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.ui.utils.FileUtils;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;
import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.collaboration.model.FileInfo;
import cn.telvobex.feep.collaboration.model.FileManagerData;
import cn.telvobex.feep.collaboration.utility.DataStack;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.media.record.RecordActivity;
import cn.squirtlez.frouter.FRouter;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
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
import com.renvetia.yq_parks.binding.TakeFileFormBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.widget.MultiPickResultView;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建跟踪
 */
@Route("/business/track/publish/1")
public class BusinessTrackPublishActivity2 extends BaseYqActivity implements AMapLocationListener, TrackFileAdapter.OnFileClickListener, TrackVoiceAdapter.OnVoiceItemClickListener {

    /**
     * Created in onCreate but only started once the location permission is granted. The handler
     * stops it after the first non-null fix.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * projectType and intentionId come from the intent extras and are copied into trackRequest on
     * submit.
     */
    private String projectType;
    private String intentionId;
    /**
     * Made on the first submit and reused on later submits from this screen, so every retry
     * uploads under the same attachment id.
     */
    private String attachmentGuid;
    private TakeFileFormBinding binding;
    /**
     * Stays null until the method-list request succeeds, and showType does nothing until then.
     */
    EnterpriseTrackMethodListResponse methodListResponse;
    private Dialog typeDialog;

    /**
     * Null until the address book first returns through request code 8001.
     */
    private List<Contact> selectedContacts;

    /**
     * Filled in stages: refreshMembers sets the members, a method click sets the type, and
     * submitTrack sets the rest just before sending.
     */
    EnterpriseTrackAddRequest trackRequest = new EnterpriseTrackAddRequest();
    MultiPickResultView photoPickView;
    /**
     * Replaced by the picker's list on each successful pick rather than merged with it.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Attachment FileInfo entries in the same order as fileAdapter's rows, so one position removes
     * the same file from both.
     */
    private FileManagerData attachFiles = new FileManagerData();

    /**
     * Replaced wholesale by the object the recorder leaves in DataStack when request code 20
     * returns.
     */
    private FileManagerData recordFiles = new FileManagerData();

    TrackFileAdapter fileAdapter;
    TrackVoiceAdapter recordAdapter;

    /**
     * 初始化定位
     */
    private void configureLocation() {
        //返回逆地理地址信息
        locationOption.setNeedAddress(true);
        //不优先使用GPS
        locationOption.setGpsFirst(false);
        //定位间隔，单位毫秒
        locationOption.setInterval(1000L);
    }


    private void refreshMembers() {
        StringBuilder str = new StringBuilder();

        StringBuilder hintStr = new StringBuilder();

        if (selectedContacts != null && selectedContacts.size() > 0) {
            for (Contact contact : selectedContacts) {
                hintStr.append("@" + contact.name);
                str.append((contact.name + ","));
            }

            trackRequest.setTrackMember(str.toString());

            if("".equals(hintStr.toString())){
                binding.layoutContainer.setVisibility(View.GONE);
            }else{
                binding.layoutContainer.setVisibility(View.VISIBLE);
            }
            binding.textHint.setText(hintStr);
        }
    }

    /**
     * 删除录音条目
     */
    @Override
    public void onVoiceItemClick(FileInfo v, int position) {
        // The backing list and the adapter are trimmed at the same position so that submitTrack's
        // upload matches what is shown.
        recordFiles.getCheckedFiles().remove(position);
        recordAdapter.removeItem(position);
    }

    @Override
    public void onFileClick(FileInfo v, int position) {
        attachFiles.getCheckedFiles().remove(position);
        // Puts the shortened attachment list back under the shared DataStack key after the
        // removal.
        DataStack.getInstance().put("YUANQUAN_FILE", attachFiles);
        fileAdapter.removeItem(position);

    }

    /**
     * Sends each toolbar icon to its own flow by view id. The location icon does nothing here,
     * because location starts from startLocation.
     */
    public void action(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.icon_aite) {
            Intent addressBookIntent = new Intent(this, FRouter.getRouteClasss("/addressBook/list"));
            addressBookIntent.putExtra("select_mode", true);
            // 8001 is both the activity request code and the DataKeeper slot that onActivityResult
            // reads the picked contacts from.
            addressBookIntent.putExtra("data_keep", 8001);
            addressBookIntent.putExtra("only_user_company", true);
            addressBookIntent.putExtra("address_title", "通知人员");

            startActivityForResult(addressBookIntent, 8001);
        } else if (v.getId() != R.id.icon_location) {
            if (v.getId() == R.id.icon_voice) {

                PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
                builder.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
                builder.rationaleMessage(getResources().getString(R.string.permission_rationale_record));
                // Code 115 matches the @PermissionGranted(115) method, which opens the recorder.
                builder.requestCode(115);
                builder.request();

            } else if (v.getId() == R.id.icon_file) {
                intent.setAction(Intent.ACTION_GET_CONTENT);

                intent.setType("*/*");//任意类型文件
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                //弹出文件选择器
                try {
                    // Request code 0x1e (30) is matched in onActivityResult, which adds the chosen
                    // file to the attachments.
                    startActivityForResult(Intent.createChooser(intent, "文件选择"), 0x1e);

                } catch (ActivityNotFoundException ex) {
                    // Reached when no app can handle ACTION_GET_CONTENT for any MIME type.
                    Toast.makeText(this, "请安装文件管理APP", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Clears the address label. submitTrack sends that label as the place, so after this the place
     * goes out empty.
     */
    public void cleanDress(View view) {
        binding.textLabel.setText("");
        binding.layoutUpload.setVisibility(View.GONE);
    }

    /**
     * Resets the member string on the request and hides the hint row.
     */
    public void clearUser(View view) {
        selectedContacts.clear();
        trackRequest.setTrackMember("");
        binding.textHint.setText("");
        binding.layoutContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onRequestSuccess(RequestContent content, ResponseContent response) {
        super.onRequestSuccess(content, response);

        // The method list is cached for showType. Any other successful request is taken as the
        // saved record, which notifies listeners and closes the screen.
        if (content instanceof EnterpriseTrackMethodListRequest) {
            methodListResponse = (EnterpriseTrackMethodListResponse) response;
        } else {
            TrackAddEvent ev = new TrackAddEvent();
            EventBus.getDefault().post(ev);
            finish();
        }
    }

    /**
     * Routes each returning activity by request code. Codes not handled here are passed to the
     * photo picker helper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 8001) {
            // Reads the list that the address book stored in DataKeeper slot 8001.
            selectedContacts = (List<Contact>) DataKeeper.getInstance().getKeepDatas(8001);
            refreshMembers();
        } else if (requestCode == 20) {  //录音上传回调
            // The recorder hands back its results through DataStack, and if the key is absent the
            // current recordings are kept.
            if (DataStack.getInstance().containsKey("YUANQUAN_RECORD")) {
                recordFiles = (FileManagerData) DataStack.getInstance().get("YUANQUAN_RECORD");
                recordAdapter.replaceItems(recordFiles.getCheckedFiles());
            }
        } else if (requestCode == 0x1e) { //文件选择回调
            if (resultCode == Activity.RESULT_OK) {
                // Turns the content URI into a file path. If no path can be resolved, the choice
                // is dropped without a message.
                String path = FileUtils.getPathFromUri(this, data.getData());
                if (path != null) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFile(new File(path));
                    attachFiles.getCheckedFiles().add(fileInfo);
                    fileAdapter.replaceItems(attachFiles.getCheckedFiles());
                }
            }

        } else {
            me.iwf.photopicker.PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new me.iwf.photopicker.PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> photos) {
                    // The pick view is given the raw result so its thumbnails refresh, and
                    // photoPaths then takes the picker's new list.
                    photoPickView.onActivityResult(requestCode, resultCode, data);
                    photoPaths.clear();
                    photoPaths = photos;
                }

                @Override
                public void onPreviewBack(ArrayList<String> photos) {
                }

                @Override
                public void onPickCancle() {
                }

                @Override
                public void onPickFail(String path) {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_track_publish_activity);

        //初始化跟踪方式
        requestData(new EnterpriseTrackMethodListRequest(), EnterpriseTrackMethodListResponse.class);

        //初始化地址定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        locationClient.setLocationListener(this);

        // Both extras are optional. "vo" is read after "item", so when both are present its
        // project type and id win.
        BusinessTrackVO businessFollowTypeVO = getIntent().getParcelableExtra("item");
        BusinessProjectItemVO businessProjectItemVO = getIntent().getParcelableExtra("vo");

        if (businessFollowTypeVO != null) {
            projectType = businessFollowTypeVO.getProjectType();
            intentionId = businessFollowTypeVO.getIntentionId();
            String milestone = businessFollowTypeVO.getMilestone();
        }

        if (businessProjectItemVO != null) {
            projectType = businessProjectItemVO.getProjectType();
            intentionId = businessProjectItemVO.getId();
            String milestone = businessProjectItemVO.getMilestoneName();
        }

        photoPickView = findViewById(R.id.recycler_view);
        photoPickView.init(this, 1, null);

        //初始化录音列表
        recordAdapter = new TrackVoiceAdapter(this);
        // The activity is the click listener for both adapters, and clicking a row deletes that
        // entry.
        recordAdapter.setOnItemClickListener(this);
        binding.listView.setAdapter(recordAdapter);

        fileAdapter = new TrackFileAdapter(this);
        fileAdapter.setFileClickListener(this);
        binding.fileList.setAdapter(fileAdapter);

        DataStack.getInstance();
    }

    /**
     * Handles message 1, which carries a location fix. A non-null fix fills the address label,
     * shows its row and stops the client, so each start gives one address.
     */
    @SuppressLint("HandlerLeak")
    Handler locationHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {

                //定位结果返回
                case 1:
                    AMapLocation result = (AMapLocation) msg.obj;

                    if (result != null) {
                        binding.textLabel.setText("地址：" + result.getAddress());
                        binding.layoutUpload.setVisibility(View.VISIBLE);
                        locationClient.stopLocation();
                    }
                    break;

            }
        }
    };

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Passes the fix through the handler so the view update runs on the handler's looper,
        // which belongs to the thread that built the activity.
        if (location != null) {
            Message msg = locationHandler.obtainMessage();
            msg.obj = location;
            msg.what = 1;
            locationHandler.sendMessage(msg);
        }
    }

    /**
     * Runs when permission request 114 is granted. Options go on just before startLocation, so the
     * 1000 ms interval and address lookup apply to this start.
     */
    @PermissionGranted(114)
    public void onLocationermissionGrated() {
        // 开始定位
        configureLocation();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();

        locationHandler.sendEmptyMessage(0);
    }

    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        // Request code 20 brings the recordings back through DataStack in onActivityResult.
        Intent recordIntent = new Intent(this, RecordActivity.class);
        startActivityForResult(recordIntent, 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to PermissionHelper, which calls the matching @PermissionGranted
        // method (114 or 115).
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Builds a bottom sheet with one row per tracking method and stores the method id in each
     * row's tag. A click writes that id to trackRequest, shows it in textCount and closes the
     * sheet. submitTrack refuses to send while textCount is empty.
     */
    public void showType(View view) {

        if (methodListResponse == null) {
            return;
        }

        LinearLayout rootView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);

        for (BusinessTrackTypeVO vo : methodListResponse.getList()) {

            View itemRootView = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);

            TextView itemText = (TextView) itemRootView.findViewById(R.id.item);
            itemText.setTag(vo.getMethodId());
            itemText.setText(vo.getMethodName());

            itemText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    trackRequest.setTrackType((String) view.getTag());
                    binding.textCount.setText((String) view.getTag());
                    typeDialog.dismiss();
                }
            });

            rootView.addView(itemRootView);
        }

        // A new dialog is made on each call, and the row listeners dismiss whichever one
        // typeDialog holds at click time.
        typeDialog = new BottomSheetDialogBuilder(this).create(rootView);
        typeDialog.show();
    }

    /**
     * Requests fine location under code 114, and the grant goes to the handler that starts the
     * location client.
     */
    public void startLocation(View v) {

        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_track_add));
        toolBar.setRightText(getResources().getString(R.string.yq_save));
        toolBar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));

        // The toolbar's right text is the save action.
        toolBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitTrack();
            }
        });
    }

    /**
     * Needs a method in textCount, else it shows a toast and sends nothing. The upload list
     * follows the order in the existing comment. trackAttaId is set to the same GUID as the file
     * content, which links the record to its files. The track place is the label text with the
     * prefix the handler added.
     */
    public void submitTrack() {

        if (StringUtils.isEmpty(binding.textCount.getText().toString())) {
            ToastUtils.showToast("请选择跟踪方式");
            return;
        }

        FileRequest fileRequest = new FileRequest();

        FileRequestContent contentRequest = new FileRequestContent();
        if (attachmentGuid == null) {
            attachmentGuid = UUID.randomUUID().toString();
        }
        contentRequest.setAttachmentGUID(attachmentGuid);

        // The upload list holds the picked photos, then the recording paths, then the picked files.
        ArrayList<String> files = new ArrayList<>();

        // Recording and attachment paths use FileInfo.getPath, while photos are added as the
        // picker's path strings.
        if (photoPaths.size() != 0) {
            files.addAll(photoPaths);
        }

        for (FileInfo info : recordFiles.getCheckedFiles()) {
            files.add(info.getPath());
        }
        for (FileInfo info : attachFiles.getCheckedFiles()) {
            files.add(info.getPath());
        }

        contentRequest.setFiles(files);

        trackRequest.setTrackAttaId(attachmentGuid);
        trackRequest.setProjectType(projectType);
        trackRequest.setIntentionId(intentionId);
        trackRequest.setRequestType("0");
        trackRequest.setTrackContent(binding.editRemark.getText().toString());
        trackRequest.setTrackPlace(binding.textLabel.getText().toString());

        fileRequest.setRequestContent(trackRequest);
        fileRequest.setFileContent(contentRequest);

        RequestResult result = new RequestResult(CoreZygote.getContext());
        result.setRequest(fileRequest);
        result.setProgressListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(long precent, long max, boolean download) {
                // Percent is found with long division before the float step. For example, 512 of
                // 2048 bytes gives 51200 / 2048 = 25.
                LoadingDialog.setProgress((int) ((precent * 100 / max * 1.0f)));
            }

            @Override
            public void onFailExecute(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onPreExecute() {
                // A key press on the loading dialog cancels this upload.
                LoadingDialog.setKeyDownListener((keyCode, event) -> result.cancel());
            }
        });
        result.setCallback(new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // Same outcome as onRequestSuccess: listeners get a TrackAddEvent and the screen
                // closes.
                TrackAddEvent ev = new TrackAddEvent();
                EventBus.getDefault().post(ev);
                finish();
            }

        });
        result.execute();
    }
}
