// Stand-in for the Easemob (Hyphenate) IM SDK: the answer to a chat sign-in.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();
}
