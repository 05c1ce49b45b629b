/*
 * Loads attachment lists page by page and turns each response into NetworkAttachment objects for
 * the attachment screen. loadPage keeps the list request from its first call, sets the page number
 * and returns an Observable whose subscription sends the request. The callback picks a converter
 * by response type and emits the converted list as one onNext, or null for an empty or unknown
 * result. A null response or a request failure goes to onError. getPageSize reads the page size
 * from the same stored request, so it is 0 until loadPage has run.
 */
package cn.renvetia.function.industry.attachment;

import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIcons;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListResponse;
import cn.renvetia.model.protocol.industry.IndustryFileListResponse;
import cn.renvetia.model.protocol.pm.PmXmDocsListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

/**
 * 行业附件分页加载
 *
 */
public class IndustryAttachmentLoader<T> {
    /**
     * Set by the first loadPage call and reused afterwards, so later calls only change its page
     * number. Each call's responseClass still comes from its own AttachmentListRequest.
     */
    private BaseListRequest request;

    /**
     * Returns null, not an empty list, for null or empty input. The id is set only when the doc
     * has a docsrc value, and it is the MD5 of the doc id.
     */
    private List<NetworkAttachment> convertPmDocs(List<PmXmDocsListResponse.DetailBean.DataBean> data) {
        if (CommonUtil.isEmptyList(data)) {
            return null;
        }

        List<NetworkAttachment> attachments = new ArrayList<>();
        for (PmXmDocsListResponse.DetailBean.DataBean datum : data) {
            NetworkAttachment attachment = new NetworkAttachment();
            if (!TextUtils.isEmpty(datum.getDocsrc())) {
                attachment.setId(CommonUtil.getMD5(datum.getDocid()));
            }
            attachment.name = datum.getDocname();
            attachment.path = datum.getDocurl();
            attachment.type = FileIcons.getFileTypeCode(datum.getType());
            attachments.add(attachment);
        }

        return attachments;
    }

    private List<NetworkAttachment> convertBusinessFiles(List<BusinessFileVO> data) {
        if (CommonUtil.isEmptyList(data)) {
            return null;
        }

        List<NetworkAttachment> attachments = new ArrayList<>();
        for (BusinessFileVO datum : data) {
            NetworkAttachment attachment = new NetworkAttachment();
            // The id is the MD5 of the file URL and is left unset when there is no URL.
            if (!TextUtils.isEmpty(datum.getAttaUrlPath())) {
                attachment.setId(CommonUtil.getMD5(datum.getAttaUrlPath()));
            }
            // Display name joins name and extension, e.g. name "report" and type "pdf" give
            // "report.pdf".
            attachment.name = datum.getAttaName() + "." + datum.getAttaType();
            attachment.path = datum.getAttaUrlPath();
            attachment.type = FileIcons.getFileTypeCode(datum.getAttaType());
            attachment.size = parseFileSize(datum.getAttaSize());
            attachment.time = datum.getUploadDate();
            attachments.add(attachment);
        }

        return attachments;
    }

    /**
     * 解析文件大小字串
     *
     * @param fileSize             文件大小字串, 如: "1k", "3 MB"
     * @return 文件字节大小
     */
    private static long parseFileSize(String fileSize) {
        if (TextUtils.isEmpty(fileSize)) {
            return 0;
        }

        try {
            Pattern pattern = Pattern.compile("([0-9.]+)([a-zA-Z]+)");
            // Spaces are removed first, so "3 MB" becomes "3MB", which the pattern splits into "3"
            // and "MB".
            fileSize = fileSize.replaceAll(" ", "");
            Matcher matcher = pattern.matcher(fileSize);
            if (!matcher.find()) {
                // Text without a number followed by letters, such as "2048", is read as a plain
                // byte count.
                return CommonUtil.parseInt(fileSize);
            }

            float size = CommonUtil.parseFloat(matcher.group(1));
            long unit = 1;

            //获取单位
            String sizeUnit = matcher.group(2).toLowerCase();
            // The unit is compared in lower case and uses powers of 1024. Other letters such as
            // "b" keep unit 1, so "512b" gives 512.
            if (TextUtils.equals(sizeUnit, "kb") || TextUtils.equals(sizeUnit, "k")) {
                unit = 1024;
            } else if (TextUtils.equals(sizeUnit, "mb") || TextUtils.equals(sizeUnit, "m")) {
                unit = 1024 * 1024;
            } else if (TextUtils.equals(sizeUnit, "gb") || TextUtils.equals(sizeUnit, "g")) {
                unit = 1024 * 1024 * 1024;
            }

            // For "1.5k" this gives 1.5 × 1024 = 1536; the long cast drops any fraction of a byte.
            return (long) (unit * size);
        } catch (Exception error) {
            // Any parse failure gives size 0, so one bad size string does not fail the whole page.
            return 0;
        }

    }

    private void loadFileList(AttachmentListRequest attachmentRequest, Subscriber subscriber) {
        AppConfig.getInstance().request(request, new ResponseCallback(attachmentRequest.responseClass) {
            @Override public void onCompleted(ResponseContent responseContent) {
                super.onCompleted(responseContent);

                if (responseContent == null) {
                    // A null response is sent as an error so the subscriber's error handler runs
                    // instead of receiving data.
                    subscriber.onError(new NullPointerException("more list error"));
                    return;
                }

                try {
                    // Industry file and enterprise doc responses both hold BusinessFileVO lists
                    // and share one converter. Project-management docs sit under detail and then
                    // data.
                    if (responseContent instanceof IndustryFileListResponse) {
                        IndustryFileListResponse response = (IndustryFileListResponse) responseContent;
                        List<NetworkAttachment> data = convertBusinessFiles(response.getList());
                        subscriber.onNext(data);
                    } else if (responseContent instanceof EnterpriseProDocsListResponse) {
                        EnterpriseProDocsListResponse response = (EnterpriseProDocsListResponse) responseContent;
                        List<NetworkAttachment> data = convertBusinessFiles(response.getList());
                        subscriber.onNext(data);
                    } else if (responseContent instanceof PmXmDocsListResponse) {
                        PmXmDocsListResponse response = (PmXmDocsListResponse) responseContent;
                        List<NetworkAttachment> data = convertPmDocs(response.getDetail().getData());
                        subscriber.onNext(data);
                    } else {
                        subscriber.onNext(null);
                    }
                } catch (Exception error) {
                    // Conversion failures, including a missing detail object, reach the subscriber
                    // as onError.
                    error.printStackTrace();
                    Log.d("dd", "异常了。。。");
                    subscriber.onError(error);
                }

            }

            @Override public void onFailure(RequestException error) {
                super.onFailure(error);
                // A request failure is passed on as the same NullPointerException used for a null
                // response.
                subscriber.onError(new NullPointerException("more list error"));
            }
        });
    }


    public int getPageSize() {
        return request != null ? request.getPerPageInt() : 0;
    }

    public Observable<List<NetworkAttachment>> loadPage(AttachmentListRequest attachmentRequest,
                                                     int pageIndex) {
        if (request == null) {
            request = attachmentRequest.request;
        }

        // The page is set when loadPage is called, not when the Observable is subscribed.
        request.setPage(pageIndex + "");
        // Each subscription sends a new request. The subscriber only ever gets one onNext or one
        // onError here and no onCompleted.
        return Observable.unsafeCreate(subscriber -> loadFileList(attachmentRequest, subscriber));
    }
}
