/*
 * Uploads a cropped avatar image and stores the address the server returns, reporting progress and
 * outcome to the hosting screen. onImageSelected keeps the Uri's path in imagePath, then
 * uploadPendingImage shows loading, checks that the file exists and hands it to uploadImage.
 * uploadImage sends a one-file request and keeps the task in uploadTask so cancel can stop it. On
 * success, saveAvatarUrl writes the new address into the session, an EventBus event and the user
 * info cached in shared preferences. The context given to the constructor must be a CropActivity,
 * which serves as the UploadView.
 */
package cn.telvobex.feep.userinfo.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.contact.NameHolder;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.userinfo.contract.CropCallback;
import cn.telvobex.feep.userinfo.contract.UploadView;
import cn.telvobex.feep.userinfo.modle.CommonResponse;
import cn.telvobex.feep.userinfo.modle.UserModifyData;
import cn.telvobex.feep.userinfo.views.CropActivity;

import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AvatarPresenter implements CropCallback {
    private UploadView view;
    private String imagePath;
    private Context context;
    /**
     * Most recent upload task, set just before execute and read by cancel; null until the first
     * upload starts.
     */
    private RequestResult uploadTask;

    public AvatarPresenter(Context context) {
        // The cast means any Context other than a CropActivity throws ClassCastException here.
        this.view = (CropActivity) context;
        this.context = context;
    }

    private void saveAvatarUrl(String userImage) {
        if (TextUtils.isEmpty(userImage)) {
            return;
        }
        // Backslashes become forward slashes before the address is stored anywhere, so a\b.png is
        // saved as a/b.png.
        if (userImage.contains("\\")) {
            userImage = userImage.replace("\\", "/");
        }
        // The cast requires the login services object to be a UserSession.
        UserSession session = (UserSession) CoreZygote.getLoginUserServices();
        session.setUserImageHref(userImage);
        // Subscribers receive the new address in the title field of a NameHolder.
        NameHolder info = new NameHolder();
        info.title = userImage;
        EventBus.getDefault().post(info);

        // The cached copy is rewritten only if one exists and parses; otherwise the session and
        // event updates above still stand.
        String userInfoString = SpUtil.get("ninepoint_user_info", "");
        if (TextUtils.isEmpty(userInfoString)) {
            return;
        }
        UserInfo userInfo = GsonUtil.getInstance().fromJson(userInfoString, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        userInfo.setAvatarUrl(userImage);
        String str = GsonUtil.getInstance().toJson(userInfo);
        SpUtil.put("ninepoint_user_info", str);
    }

    private void uploadImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }
        // A one-entry file list, tagged as a userImage update under a new random GUID on each
        // upload.
        List<String> uploadFiles = new ArrayList<>();
        uploadFiles.add(imagePath);
        FileRequestContent
                fileRequestContent = new FileRequestContent();
        fileRequestContent.setAttachmentGUID(UUID.randomUUID().toString());
        fileRequestContent.setFiles(uploadFiles);
        fileRequestContent.setUpdateType("userImage");
        FileRequest fileRequest = new FileRequest();
        fileRequest.setFileContent(fileRequestContent);
        fileRequest.setRequestContent(UserModifyData.getDetailRequest());
        RequestResult task = new RequestResult(context);
        task.setRequest(fileRequest);
        task.setProgressListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(long currentBytes, long totalBytes, boolean done) {
                // currentBytes * 100 / totalBytes is evaluated in long integer arithmetic before
                // the float cast, so the percent is truncated: 1,536 of 2,048 bytes gives 75, and
                // 1,000 of 3,000 gives 33.
                float t = ((float)(currentBytes * 100 / totalBytes)) * 1.0f;
                int progress = (int) t;
                view.setProgress(progress);
            }
        });
        task.setCallback(new RequestCallback<CommonResponse>() {
            @Override
            public void onCompleted(CommonResponse response) {
                // Loading is hidden for every completed response, before the error code is
                // checked.
                view.hideLoading();
                String errorCode = response.getErrorCode();
                CommonResponse.result modifyResult = response.result;
                // Only an error code of "0" counts as success; any other code shows the failure
                // toast and stops.
                if (!TextUtils.equals("0", errorCode)) {
                    FEToast.showMessage(context.getResources().getString(R.string.modify_info_error));
                    return;
                }
                FEToast.showMessage(context.getResources().getString(R.string.modify_info_success));
                // A success without a result or a userImage still shows the success toast, but
                // saves no address and never calls onUploadSuccess.
                if (modifyResult == null) {
                    return;
                }
                if (TextUtils.isEmpty(modifyResult.userImage)) {
                    return;
                }
                saveAvatarUrl(modifyResult.userImage);
                view.onUploadSuccess();
            }

            @Override
            public void onFailure(RequestException e) {
                // A failed request reaches the view only as onUploadFailed, with no toast.
                view.onUploadFailed();
            }
        });
        // Stored before execute so that cancel can reach the running task.
        uploadTask = task;
        task.execute();
    }

    private void uploadPendingImage() {
        // Loading starts before the file check, so both the upload branch and the failure branch
        // run with loading shown.
        view.showLoading();
        if (!TextUtils.isEmpty(imagePath) && (new File(imagePath)).exists()) {
            uploadImage(imagePath);
        } else {
            FEToast.showMessage(context.getString(R.string.modify_error));
            view.onUploadFailed();
        }
    }

    @Override
    public void cancel() {
        // The field is read into a local once, so the null check and the cancel act on the same
        // task; with no upload started, cancel does nothing.
        RequestResult _uploadTask = uploadTask;
        if (_uploadTask == null) {
            return;
        }
        _uploadTask.cancel();
    }

    @Override
    public void onImageSelected(Uri uri) {
        if (uri != null) {
            // Only the Uri's path is kept, so a Uri whose path is not a local file fails the
            // existence check in uploadPendingImage.
            imagePath = uri.getPath();
            uploadPendingImage();
        } else {
            // A null Uri shows the cannot-crop toast, starts no upload and makes no view callback.
            FEToast.showMessage(context.getString(R.string.can_not_crop));
        }
    }
}
