/*
 * Reads all chat conversations from the Hyphenate client on an RxJava io thread, sorts a copy, and
 * hands the sorted list to the callback on the Android main thread. refresh is the only public
 * entry point, and it does nothing while the IM helper reports a user switch. If the client, its
 * chat manager or its conversation map is missing, nothing is emitted and the callback is not
 * called. Errors are only printed.
 */
package cn.telvobex.feep.main.conversation;

import android.text.TextUtils;

import cn.telvobex.feep.main.ConversationListCallback;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConversationListLoader {

    private ConversationListCallback callback;

    // 扩展字段非空的会话排在前面，其余按最后一条消息时间倒序
    private Comparator conversationComparator = (Comparator<EMConversation>) (e0, e1) -> {
        boolean top0 = !TextUtils.isEmpty(e0.getExtField());
        boolean top1 = !TextUtils.isEmpty(e1.getExtField());
        if (top0 && !top1) {
            return -1;
        } else if (!top0 && top1) {
            return 1;
        }
        // When both conversations have the same pin state, one with no last message sorts after
        // one that has a message, and two without messages tie.
        EMMessage m0 = e0.getLastMessage();
        EMMessage m1 = e1.getLastMessage();

        if (m0 == null && m1 == null) {
            return 0;
        } else if (m0 == null) {
            return 1;
        } else if (m1 == null) {
            return -1;
        }
        if (m0.getMsgTime() == m1.getMsgTime()) {
            return 0;
        } else {
            // Newer first: message times 200 and 100 give -1, which puts the 200 conversation
            // ahead.
            return m0.getMsgTime() < m1.getMsgTime() ? 1 : -1;
        }
    };

    public ConversationListLoader(ConversationListCallback callback) {
        this.callback = callback;
    }

    private void subscribeConversations() {
        // unsafeCreate passes the raw subscriber through; collectConversations emits at most once
        // and never signals completion.
        Observable.unsafeCreate(subscriber -> collectConversations(subscriber))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> deliverConversations((List) datas), error -> error.printStackTrace());
    }

    private void collectConversations(rx.Subscriber subscriber) {
        if (EMClient.getInstance() == null
                || EMClient.getInstance().chatManager() == null
                || EMClient.getInstance().chatManager().getAllConversations() == null) {
            return;
        }

        Collection collection = EMClient.getInstance().chatManager().getAllConversations().values();
        // Sorting a new ArrayList leaves the client's own conversation map in its original order.
        ArrayList<EMConversation> datas = new ArrayList<>(collection);
        Collections.sort(datas, conversationComparator);
        subscriber.onNext(datas);
    }

    private void deliverConversations(List datas) {
        callback.onConversationsLoaded(datas);
    }

    public void refresh() {
        if (IMHuanXinHelper.getInstance().isSwitchUser()) {
            return;
        }
        subscribeConversations();
    }

}
