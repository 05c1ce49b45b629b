/*
 * Runs the email compose screen: it keeps the mail id, folder, reply type and account it is built
 * with, tracks local files to upload and server-side attachments, and reports every outcome
 * through an EmailComposeView. Sending starts at send, which reuses the GUID already in sa01, or
 * at sendWithGuid, which first asks the server for a GUID and writes it into sa01. When either
 * attachment list has items, the files are uploaded under that GUID and the mail is posted
 * afterwards; otherwise the mail is posted directly. For an existing mail, initTitle sets the
 * title and also issues the reply request.
 */
package cn.telvobex.feep.email.presenter;

import android.app.Activity;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.AttachmentUpdateRequest;
import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyRequest;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.android.protocol.entity.EmailSendDoRequest;
import cn.telvobex.android.protocol.model.Accessory;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.email.utils.AttachmentRemover;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIcons;

import com.govparks.parksonline.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 邮件撰写
 */

public class EmailComposePresenter {

    /**
     * Local file paths to upload; null until setFiles runs, and replaced as a whole on each call.
     */
    private List<String> attachmentFiles;
    /**
     * Server-side attachments; null until setAttachments or addAccessories runs, and later
     * compared by setAttachments to find removals.
     */
    private List<NetworkAttachment> attachments;

    private EmailComposeView view;
    private String mailId;
    private String folder;
    /**
     * Sent as bTransmit in the reply request; "3" and "1" also pick titles in initTitle, and "3"
     * changes how mergeRecipients works.
     */
    private String replyType;
    private String mailAccount;
    /**
     * Lets getFolder report the plain "InBox" after the constructor has added the account suffix
     * to folder.
     */
    private boolean hasMailboxSuffix; // 收件箱需要特殊处理，加上邮箱账号的后缀

    public EmailComposePresenter(String mailId, String folder,
                                 String replyType, String mailAccount, EmailComposeView view) {
        this.mailId = mailId;
        this.folder = folder;
        this.replyType = replyType;
        this.mailAccount = mailAccount;
        this.view = view;

        // Example: folder "InBox" with account "acct" becomes "InBox/acct", which sendReply then
        // sends; other folders are left unchanged.
        if (!TextUtils.isEmpty(mailAccount) && TextUtils.equals(this.folder, "InBox")) {
            this.folder += "/" + mailAccount;
            hasMailboxSuffix = true;
        }
    }

    /**
     * 构建附件上传请求，没有任何附件时返回 null
     */
    private FileRequest buildAttachmentUpdateRequest(String guid) {
        // Null is returned only when both lists are null or empty. Network attachments only decide
        // whether a request is built; the file content carries only the local paths.
        if (CommonUtil.isEmptyList(attachmentFiles) && CommonUtil.isEmptyList(attachments)) {
            return null;
        }

        FileRequest request = new FileRequest();

        AttachmentUpdateRequest requestContent = new AttachmentUpdateRequest();
        // The same GUID and type "mail" go into both the request content and the file content.
        requestContent.attachmentGUID = guid;
        requestContent.UpdateType = "mail";
        request.setRequestContent(requestContent);

        FileRequestContent fileRequestContent = new FileRequestContent();
        fileRequestContent.setAttachmentGUID(guid);
        fileRequestContent.setUpdateType("mail");
        fileRequestContent.setFiles(attachmentFiles);
        request.setFileContent(fileRequestContent);

        return request;
    }

    /**
     * Pairs ids and names by index, so recipientName needs at least as many comma-separated parts
     * as recipient. Example: "1,2" and "A,B" give (1,A) and (2,B). Returns null if either string
     * is empty.
     */
    public static ArrayList<SelectedPerson> parseSelectedPersons(String recipient, String recipientName) {
        if (TextUtils.isEmpty(recipient) || TextUtils.isEmpty(recipientName)) {
            return null;
        }

        ArrayList<SelectedPerson> list = new ArrayList<>();
        String[] ids = recipient.split(",");
        String[] names = recipientName.split(",");
        for (int i = 0, count = ids.length; i < count; ++i) {
            SelectedPerson person = new SelectedPerson();
            person.userId = ids[i];
            person.userName = names[i];
            list.add(person);
        }
        return list;
    }

    /**
     * With replyType "3", recipientList is returned as is (or an empty list). Otherwise the parsed
     * persons come first, then each entry of recipientList whose userId is not in recipient.
     * Example: recipient "1,2" and a list with ids 2 and 3 give 1, 2, 3.
     */
    private List<SelectedPerson> mergeRecipients(String recipient, String recipientName, List<SelectedPerson> recipientList) {
        //处理回复
        if (TextUtils.equals(replyType, "3")) {
            return CommonUtil.isEmptyList(recipientList) ? new ArrayList<SelectedPerson>() : recipientList;
        }

        List<SelectedPerson> persons = parseSelectedPersons(recipient, recipientName);
        if (CommonUtil.isEmptyList(persons)) {
            persons = new ArrayList<>();
        }

        if (!CommonUtil.isEmptyList(recipientList)) {
            // 去重后加入
            List<String> ids = TextUtils.isEmpty(recipient) ? new ArrayList<>() : Arrays.asList(recipient.split(","));
            for (SelectedPerson person : recipientList) {
                if (ids.contains(person.userId)) {
                    continue;
                }
                persons.add(person);
            }
        }

        return persons;
    }

    /**
     * 回复邮件
     */
    private void sendReply() {
        // Uses the folder with any account suffix. mailname is set only when the account contains
        // "@".
        this.view.showLoading();

        EmailReplyRequest replyRequest = new EmailReplyRequest(this.folder, this.mailId);
        replyRequest.bTransmit = this.replyType;
        if (!TextUtils.isEmpty(mailAccount) && mailAccount.contains("@")) {
            replyRequest.mailname = mailAccount;
        }

        // Loading is hidden on both success and failure before the view gets the result.
        AppConfig.getInstance().request(replyRequest, new RequestCallback<EmailReplyResponse>(this.view) {
            @Override
            public void onCompleted(EmailReplyResponse response) {
                EmailComposePresenter.this.view.hideLoading();
                EmailComposePresenter.this.view.onReplySuccess(response);
            }

            @Override
            public void onFailure(RequestException exception) {
                EmailComposePresenter.this.view.hideLoading();
                EmailComposePresenter.this.view.showReplyError(exception);
            }
        });
    }

    /**
     * 发送邮件
     */
    private void sendMail(EmailSendDoRequest request) {
        // No loading is shown here; send and sendWithGuid show it first, and the upload path shows
        // it again before calling this.
        AppConfig.getInstance().request(request, new RequestCallback<CommonResponse>(this.view) {
            @Override
            public void onCompleted(CommonResponse response) {
                view.hideLoading();
                view.onSendSuccess(response);
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                // Failure while posting the mail reports type 3; failure while fetching the GUID
                // in sendWithGuid reports 1.
                view.showSendError(exception, 3);
            }
        });
    }

    private void uploadFilesAndSend(FileRequest fileRequest, final EmailSendDoRequest request) {
        // The view must be an Activity, or this cast throws ClassCastException.
        RequestResult result = new RequestResult((Activity) view);
        result.setRequest(fileRequest);
        result.setProgressListener(new ProgressListener() {
            @Override
            public void onPreExecute() {
                view.showLoading();
            }

            @Override
            public void onProgressUpdate(long current, long total, boolean done) {
                // Computed in long before narrowing, so large byte counts don't overflow int.
                // Example: 512 of 2048 bytes gives 25. A total of zero would throw
                // ArithmeticException.
                long percent = current * 100L / total;
                int progress = (int) (percent * 1.0F);
                view.updateProgress(progress);
            }
        });
        result.setCallback(new RequestCallback<ResponseContent>() {

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                view.showUploadError(exception);
            }

            @Override
            public void onCompleted(ResponseContent responseContent) {
                // Loading was hidden before the upload started, so it is shown again. The request
                // still holds in sa01 the GUID the files were uploaded under.
                view.showLoading();
                sendMail(request);
            }
        });
        result.execute();
    }

    /**
     * Keeps the same list instance and replaces its contents; files must not be null.
     */
    public void setFiles(List<String> files) {
        if (attachmentFiles == null) {
            attachmentFiles = new ArrayList<>();
        }
        attachmentFiles.clear();
        attachmentFiles.addAll(files);
    }

    /**
     * The first call only copies the list. Later calls find stored attachments missing from the
     * new list (by equals), delete them on the server and drop them locally; items only in the new
     * list are not added.
     */
    public void setAttachments(List<NetworkAttachment> attachments) {
        if (this.attachments == null) {
            this.attachments = new ArrayList<>();
            this.attachments.addAll(attachments);
            return;
        }

        //说明删除了附件，需要删除服务器上的附件
        List<NetworkAttachment> removes = new ArrayList<>();
        for (NetworkAttachment attachment : this.attachments) {
            if (attachments.contains(attachment)) {
                continue;
            }
            removes.add(attachment);
        }

        if (removes.isEmpty()) {
            return;
        }

        // Deletion goes to the logged-in user's server address.
        String url = CoreZygote.getLoginUserServices().getServerAddress();
        AttachmentRemover remover = new AttachmentRemover(removes);
        remover.remove(url);

        this.attachments.removeAll(removes);
    }

    /**
     * Returns null when the merged list is empty; otherwise one Contact per person, with the same
     * id and name.
     */
    public List<Contact> buildRecipients(String recipient, String recipientName, List<SelectedPerson> recipientList) {
        List<SelectedPerson> persons = mergeRecipients(recipient, recipientName, recipientList);
        if (CommonUtil.isEmptyList(persons)) {
            return null;
        }

        List<Contact> recipients = new ArrayList<Contact>();
        for (SelectedPerson person : persons) {
            Contact contact = new Contact();
            contact.userId = person.userId;
            contact.name = person.userName;
            recipients.add(contact);
        }
        return recipients;
    }

    /**
     * Appends one NetworkAttachment per accessory, creating the list on first use; size is set to
     * 0 and the download path points at the server's attachment servlet.
     */
    public void addAccessories(List<Accessory> accessories) {
        if (attachments == null) {
            attachments = new ArrayList<>(accessories.size());
        }

        for (Accessory accessory : accessories) {
            NetworkAttachment attachment = new NetworkAttachment();
            attachment.name = accessory.title;
            attachment.size = 0;
            attachment.attachPK = accessory.attachPK;
            attachment.su00 = accessory.SA00;

            try {
                // attachPK is URL-encoded so that characters such as '&' or '=' can't break the
                // query string. UTF-8 is a standard charset, so the unencoded fallback is not
                // expected to run.
                String pk = URLEncoder.encode(accessory.attachPK, "UTF-8");
                attachment.path = CoreZygote.getLoginUserServices().getServerAddress() + "/servlet/mobileAttachmentServlet?mailAttachment=1&attachPK=" + pk;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                attachment.path = CoreZygote.getLoginUserServices().getServerAddress() + "/servlet/mobileAttachmentServlet?mailAttachment=1&attachPK=" + accessory.attachPK;
            }
            // Example: mailId "m1" and accid "7" give the id "m1_7".
            attachment.setId(mailId + "_" + accessory.accid);
            attachment.type = FileIcons.getFileTypeCode(accessory.title);

            attachments.add(attachment);
        }
    }

    /**
     * Undoes the constructor's suffix, so callers see "InBox" rather than "InBox/acct".
     */
    public String getFolder() {
        return hasMailboxSuffix ? "InBox" : folder;
    }

    /**
     * Counts local files and server attachments together, treating a null list as zero.
     */
    public int getAttachmentCount() {
        int count = 0;
        if (CommonUtil.nonEmptyList(attachmentFiles)) {
            count += attachmentFiles.size();
        }

        if (CommonUtil.nonEmptyList(attachments)) {
            count += attachments.size();
        }

        return count;
    }

    public List<String> getFiles() {
        return attachmentFiles;
    }

    public List<NetworkAttachment> getAttachments() {
        return attachments;
    }

    public boolean isDraft() {
        return TextUtils.equals(folder, "Draft");
    }

    public boolean isNew() {
        // A null mailId marks a new mail; initTitle then skips the reply request.
        return mailId == null;
    }

    public boolean isSent() {
        return TextUtils.equals(folder, "Sent");
    }

    /**
     * Uses the GUID already in sa01. Loading is hidden before an upload because the upload's
     * onPreExecute shows it again.
     */
    public void send(EmailSendDoRequest request) {
        view.showLoading();
        FileRequest fileRequest = buildAttachmentUpdateRequest(request.sa01);
        if (fileRequest != null) {
            view.hideLoading();
            uploadFilesAndSend(fileRequest, request);
        } else {
            sendMail(request);
        }
    }

    /**
     * Sends a first request with operator "getGUID". On success the GUID and the given operator
     * are written into sendRequest, which then takes the same path as send. An empty GUID ends
     * with a failure message.
     */
    public void sendWithGuid(final EmailSendDoRequest sendRequest, final String operator) {
        view.showLoading();

        EmailSendDoRequest request = new EmailSendDoRequest();
        request.operator = "getGUID";

        RequestCallback<CommonResponse> callback = new RequestCallback<CommonResponse>(view) {
            @Override
            public void onCompleted(CommonResponse response) {
                String guid = response.guid;
                if (TextUtils.isEmpty(guid)) {
                    view.hideLoading();
                    view.showMessage(CommonUtil.getString(R.string.lbl_text_mail_send_failed));
                    return;
                }

                sendRequest.sa01 = guid;
                sendRequest.operator = operator;

                FileRequest fileRequest = buildAttachmentUpdateRequest(guid);
                if (fileRequest != null) {
                    view.hideLoading();
                    uploadFilesAndSend(fileRequest, sendRequest);
                } else {
                    sendMail(sendRequest);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                view.showSendError(exception, 1);
            }
        };

        AppConfig.getInstance().request(request, callback);
    }

    /**
     * Title checks for an existing mail run in this order: Sent folder, replyType "3", replyType
     * "1", Draft folder, else the new-mail title. Example: folder "Sent" with replyType "3" gets
     * the send-again title. Every existing mail then triggers sendReply.
     */
    public void initTitle() {
        if (isNew()) {
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_new_mail));
        } else {
            if (TextUtils.equals(folder, "Sent")) {
                view.setTitle(CommonUtil.getString(R.string.lbl_message_title_send_again));
            } else if (TextUtils.equals(replyType, "3")) {
                view.setTitle(CommonUtil.getString(R.string.lbl_message_title_reply_mail));
            } else if (TextUtils.equals(replyType, "1")) {
                view.setTitle(CommonUtil.getString(R.string.lbl_message_title_copyto_mail));
            } else if (TextUtils.equals(folder, "Draft")) {
                view.setTitle(CommonUtil.getString(R.string.lbl_message_title_edit_mail));
            } else {
                view.setTitle(CommonUtil.getString(R.string.lbl_message_title_new_mail));
            }

            sendReply();
        }
    }
}
