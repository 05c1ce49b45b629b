/*
 * Fetches two server-side configuration items asynchronously through the shared AppConfig request
 * channel and caches them in SpUtil preferences. Each static method builds a request, passes a
 * ResponseCallback bound to the expected response class, and writes preference keys from the
 * callback. Parsed values are written when the error code is "0" and fixed defaults on failure. A
 * response with any other error code writes nothing, so previously cached values stay in place.
 */
package cn.telvobex.feep.config;

import android.text.TextUtils;

import app.ui.utils.ObjectStore;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.common.UtilToolsRequest;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.model.protocol.fd.FdAddrTypeRequest;
import cn.renvetia.model.protocol.fd.FdAddrTypeResponse;

//配置加载类
public class ConfigLoader {
    //获取通讯录配置项
    public static void fetchAddressBookType() {
        FdAddrTypeRequest request = new FdAddrTypeRequest();
        AppConfig.getInstance().request(request, new ResponseCallback(FdAddrTypeResponse.class) {
            @Override
            public void onCompleted(ResponseContent responseContent) {
                super.onCompleted(responseContent);
                // The cast relies on the callback having been built with FdAddrTypeResponse.class.
                FdAddrTypeResponse response = (FdAddrTypeResponse) responseContent;
                if (response != null && TextUtils.equals("0", response.getErrorCode())) {
                    if (response.getDetail() != null) {
                        SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", response.getDetail().getAddressBookType());
                    }
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                // A request failure resets the address book type to 0 rather than keeping an older
                // value.
                SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", 0);
            }
        });
    }

    //获取项目名称
    public static void fetchProjectInfo() {
        UtilToolsRequest request = new UtilToolsRequest();
        AppConfig.getInstance().request(request, new ResponseCallback(UtilToolsResponse.class) {
            @Override
            public void onCompleted(ResponseContent responseContent) {
                super.onCompleted(responseContent);
                UtilToolsResponse response = (UtilToolsResponse) responseContent;
                if (null != response && TextUtils.equals("0", response.getErrorCode())) {
                    // Without a project name nothing is stored at all, including the home index
                    // and the project_base object.
                    if (null == response.getDetail() || TextUtils.isEmpty(response.getDetail().getProject())) {
                        return;
                    }
                    SpUtil.put("yq_project_name", response.getDetail().getProject());
                    try {
                        // initPortal arrives as a string, so "2" stores 2, while null, "" or any
                        // non-numeric text makes parseInt throw and the index falls back to 0.
                        SpUtil.put("yq_project_home_index", Integer.parseInt(response.getDetail().getInitPortal()));
                    } catch (Exception e) {
                        SpUtil.put("yq_project_home_index", 0);
                    }
                    ObjectStore.putObject("project_base", response);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                // A failure resets both cached project keys, while project_base is left as it was.
                SpUtil.put("yq_project_name", "");
                SpUtil.put("yq_project_home_index", 0);
            }
        });
    }
}
