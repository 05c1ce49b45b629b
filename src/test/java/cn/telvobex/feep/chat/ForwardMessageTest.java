/*
 * Forwards a saved text message from one chat to another person, then checks both the message
 * store and the screen opened afterwards. Setup signs in, loads department data and saves a sent
 * message in chat "9". The chat screen is built with that chat id, a long press on the message
 * records the forwarding screen's intent, and that screen is built from it. Picking the last menu
 * row sends the message on and opens the chat with contact "4".
 */
package cn.telvobex.feep.chat;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatui.ui.ChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.adapter.MainContactAdapter;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Forwarding a chat message: long press in the chat, /im/forward, a followed person from the menu. */
@RunWith(RobolectricTestRunner.class)
public class ForwardMessageTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void messageGoesToThePersonPickedInTheForwardMenu() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        DepartmentService.getInstance().refresh();
        // The menu's people come from department data, so the test waits until contact "4", the
        // forward target, is loaded.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryContact("4") != null);
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("明天九点开会", "9"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("Extra_chatID", "9")).setup().get();
        chat.findViewById(R.id.tvMessage).performLongClick();
        // The long press is what starts the forwarding screen; its recorded intent is checked and
        // then used to build that screen.
        Intent forward = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatContactActivity.class.getName(), forward.getComponent().getClassName());

        ChatContactActivity screen = Robolectric.buildActivity(ChatContactActivity.class, forward).setup().get();
        RecyclerView menu = screen.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        menu.measure(0, 0);
        // The tall layout gives every menu row a holder, including the last row used below.
        menu.layout(0, 0, 1080, 4000);
        // The last row: the second followed person, 王强 (the rows are header, entries, tag, people).
        int last = menu.getAdapter().getItemCount() - 1;
        RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(last);
        assertEquals("王强", ((TextView) row.itemView.findViewById(R.id.tvMainName)).getText().toString());
        row.itemView.findViewById(R.id.item_main_contact_layoutItemView).performClick();

        // The test waits for a conversation keyed "4" to exist before it reads that conversation's
        // last message.
        StandInServerRule.await(() -> EMClient.getInstance().chatManager().getAllConversations().containsKey("4"));
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get("4");
        assertEquals("明天九点开会", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // The chat opened afterwards is the forward target, not the chat the message came from.
        assertEquals("4", opened.getStringExtra("Extra_chatID"));
    }
}
