package cn.telvobex.feep.collaboration.search;

import cn.telvobex.feep.commonality.MessageSearchActivity;

/**
 * Searches every approval at once (the to-do list, list type 0) when both the combined search
 * functions are on.
 */
public class ApprovalSearchActivity extends MessageSearchActivity {

    @Override
    protected int getRequestType() {
        return 0;
    }
}
