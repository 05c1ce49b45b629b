package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Whether the file was renamed.
 */
public class RenameFileResponse extends ResponseContent {

    private int result;//1 = renamed

    public int getResult() {
        return result;
    }
}
