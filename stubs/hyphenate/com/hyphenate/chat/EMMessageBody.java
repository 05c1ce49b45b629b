// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// What a message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
