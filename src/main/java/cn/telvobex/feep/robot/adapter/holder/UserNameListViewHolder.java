/*
 * Lets the user choose a name. The logged-in user's name appears on top, and the names in
 * item.userNames from index 1 onward appear in a list sized to fit. A tap on either posts a
 * TextPair of the chosen name and the message title on the default EventBus, so any subscriber for
 * TextPair receives the choice.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotChatAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserNameListViewHolder extends BaseChatViewHolder {

    private Context context;
    private TextView userNameView;
    private ListView listView;
    private LinearLayout listLayout;

    public UserNameListViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userNameView = (TextView) itemView.findViewById(R.id.tvUserName);
        listView = (ListView) itemView.findViewById(R.id.listView);
        listLayout = (LinearLayout) itemView.findViewById(R.id.listview_layout);
    }

    @Override
    public void reset() {

    }

    public void bind() {
        String userName = CoreZygote.getLoginUserServices().getUserName();
        userNameView.setText(userName);
        final List<String> userNameList = item.userNames;

        userNameView.setOnClickListener(this::onUserNameClick);
        // Zero or one name hides the list. A null userNames throws NullPointerException at size().
        if (userNameList.size() <= 1) {
            listLayout.setVisibility(View.GONE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
            // The height is 34dp times the full list size, although the adapter gets one row
            // fewer. For example, 4 names give 3 rows in a 136dp list.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    PixelUtil.dipToPx(34.0f) * userNameList.size());
            listView.setLayoutParams(layoutParams);
            // subList is a view backed by item.userNames, so the first entry never appears in this
            // list.
            final List<String> list = userNameList.subList(1, userNameList.size());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.robot_email_list_item, R.id.text1, list);
            listView.setAdapter(adapter);
            // The lambda captures the sublist, so position 0 maps to the second entry of
            // userNames.
            listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(list, parent, view, position, id));
        }
    }

    private void onUserNameClick(View view) {
        // Posts the text currently on the top view, which bind set to the login user's name.
        postSelection(userNameView.getText().toString(), item.title);
    }

    private void onListItemClick(List<String> list, AdapterView<?> parent, View view, int position, long id) {
        postSelection(list.get(position), item.title);
    }

    private void postSelection(String first, String second) {
        RobotChatAdapter.TextPair pair = new RobotChatAdapter.TextPair();
        pair.setFirst(first);
        pair.setSecond(second);
        // first carries the chosen name and second carries the message title.
        EventBus.getDefault().post(pair);
    }
}
