package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Whether the target folder holds something of the same name.
 */
public class FolderEqualResponse extends ResponseContent {

    private String result;//the name found, empty when there is none

    public String getResult() {
        return result;
    }
}
