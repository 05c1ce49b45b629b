/*
 * Loads paged form-type lists from the server and keeps an in-memory cache of unsearched results
 * per folder id, with an empty id stored under "root". Each response goes to the caller's callback
 * first; only then is the cache updated, replacing the folder's entry on page 1 and appending to
 * it on later pages. Searched results reach the callback but are never cached.
 */
package cn.telvobex.feep.form.model;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.FormTypeResponse;
import cn.telvobex.android.protocol.entity.FromTypeListRequest;
import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormTypeDataSource {

    private Map<String, List<FormTypeItem>> cache = new HashMap<>();

    /**
     * Returns null for a folder that has had no unsearched page 1 loaded.
     */
    public List<FormTypeItem> getCachedList(String id) {
        if (TextUtils.isEmpty(id)) id = "root";
        return cache.get(id);
    }

    public void loadFormTypes(final int currentPage, int pageSize, final String searchKey, final String id,
                              final ListCallback<FormTypeItem> callback) {

        FromTypeListRequest request = new FromTypeListRequest();
        request.setPage(String.valueOf(currentPage));
        request.setPerPageNums(String.valueOf(pageSize));
        request.setSearchKey(searchKey);
        request.setFormListId(id);
        AppConfig.getInstance().request(request, new RequestCallback<FormTypeResponse>(this) {
            @Override
            public void onCompleted(FormTypeResponse response) {
                if ("0".equals(response.getErrorCode())) {
                    // The server sends the total as a string, so it is parsed to an int here.
                    int total = Integer.valueOf(response.getTotalNums());
                    List<FormTypeItem> list = response.getFormTypeItems();
                    callback.onSuccess(list, total);
                    if (TextUtils.isEmpty(searchKey)) {
                        String key = id;
                        if (TextUtils.isEmpty(key)) key = "root";
                        if (currentPage == 1) {
                            cache.put(key, list);
                        } else {
                            // Appends into the list object stored for page 1, so a later page
                            // relies on that folder's page 1 having been cached first.
                            cache.get(key).addAll(list);
                        }
                    }
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(RequestException error) {
                callback.onFailure();
            }
        });
    }
}
