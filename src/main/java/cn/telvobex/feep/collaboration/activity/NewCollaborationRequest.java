/*
 * Holds a new collaboration's title and content with a fixed target name; all three fields are set
 * once and not read within this class.
 */
package cn.telvobex.feep.collaboration.activity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Sends a new collaboration: its title and content. */
public class NewCollaborationRequest extends RequestContent {

    private final String target = "sendCollaboration";
    private final String title;
    private final String content;

    public NewCollaborationRequest(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
