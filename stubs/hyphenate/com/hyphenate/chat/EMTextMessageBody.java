// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// The text of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
