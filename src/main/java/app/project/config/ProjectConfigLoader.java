package app.project.config;

import app.ui.utils.ObjectStore;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.common.UtilToolsRequest;
import cn.renvetia.model.protocol.common.UtilToolsResponse;

public class ProjectConfigLoader {

    /**
     * Requests project settings asynchronously. On success it stores the name and home index in
     * preferences and the whole response in ObjectStore.
     */
    public static void loadProjectConfig() {
        AppConfig.getInstance().request(new UtilToolsRequest(), new RequestCallback<UtilToolsResponse>() {
            @Override
            public void onCompleted(UtilToolsResponse content) {
                if (content != null) {
                    SpUtil.put("yq_project_name", content.getDetail().getProject());
                    try {
                        // Any exception here, including a non-numeric init portal, stores home
                        // index 0.
                        SpUtil.put("yq_project_home_index", Integer.parseInt(content.getDetail().getInitPortal()));
                    } catch (Exception e) {
                        SpUtil.put("yq_project_home_index", 0);
                    }
                    ObjectStore.putObject("project_base", content);
                }
            }

            @Override
            public void onFailure(RequestException ex) {
                super.onFailure(ex);
                // On failure, earlier values are replaced by an empty name and index 0.
                SpUtil.put("yq_project_name", "");
                SpUtil.put("yq_project_home_index", 0);
            }
        });
    }
}
