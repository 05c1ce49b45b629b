package com.hyphenate.chatui.domain;

/**
 * One IM user's message settings. userId is empty until the settings are stored. Silence times
 * are "H:m".
 */
public class MessageSetting {

    public String userId = "";
    public boolean receiveMsg = true;
    public boolean notify = true;
    public boolean sound = true;
    public boolean vibrate = true;
    public boolean silence;
    public String silenceST = "22:0";
    public String silenceET = "7:0";
    public boolean deleteMsg;
    public boolean speakerOn = true;
}
