package cn.telvobex.feep.main;

import com.hyphenate.chat.EMConversation;

import java.util.List;

import cn.telvobex.feep.main.message.GovMainMessageBean;
import cn.telvobex.feep.main.message.MessageVO;

/**
 * The home message page as its loaders see it: the chat conversations, the warnings and the three
 * message sections (to-do, park news, park notices). A null section has no rows.
 */
public interface ConversationListCallback {

    void onConversationsLoaded(List<EMConversation> conversations);

    void showWarnings(List<MessageVO> warnings);

    void showWarningError();

    void showTodoList(List<GovMainMessageBean> todoList);

    void showGardenNews(List<GovMainMessageBean> news);

    void showGardenAnnouncements(List<GovMainMessageBean> announcements);

    void showLoadError();
}
