package cn.telvobex.feep.main.message.toberead;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.telvobex.android.protocol.entity.MessageListRequest;
import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.main.message.BaseMessageActivity;
import cn.telvobex.feep.main.message.MessageVO;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 待阅消息
 */
@Route("/message/toberead")
public class ToBeReadMessageActivity extends BaseMessageActivity {
    private static final int[] tabIcons = new int[] {
            R.drawable.icon_msg_unread_selector,
            R.drawable.icon_msg_read_selector
    };

    private ToBeReadListFragment unreadFragment;
    private ToBeReadListFragment readFragment;

    private boolean loading = false;
    private boolean firstLoad = true;
    private boolean pendingRefresh;

    private void applyResult(int count, List<MessageVO> messages, boolean clearOld, boolean isRead) {
        ToBeReadListFragment fragment = isRead ? readFragment : unreadFragment;
        fragment.setLoaded(true);
        if (clearOld) {
            fragment.getAdapter().setItems(messages);
        } else {
            fragment.getAdapter().addItems(messages);
        }
        fragment.updateCount(count);
        fragment.finishLoading();
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, ToBeReadMessageActivity.class));
    }


    /**
     * 拆分已阅/未阅数据并同时显示
     */
    private void splitAndShow(int count, List<MessageVO> messages, boolean clearOld) {
        readFragment.setCount(unreadFragment.getCount());
        readFragment.updateCount(count);
        unreadFragment.updateCount(count);
        List<MessageVO> readData = new ArrayList<>();
        List<MessageVO> unreadData = new ArrayList<>();
        for (MessageVO item : messages) {
            if (TextUtils.equals(item.getReaded(), "false")) {
                unreadData.add(item);
            } else {
                readData.add(item);
            }
        }
        if (clearOld) {
            readFragment.getAdapter().setItems(readData);
            unreadFragment.getAdapter().setItems(unreadData);
        } else {
            readFragment.getAdapter().addItems(readData);
            unreadFragment.getAdapter().addItems(unreadData);
        }
        readFragment.finishLoading();
        unreadFragment.finishLoading();
    }

    private void removeUnread(MessageVO item) {
        ToBeReadListFragment fragment = unreadFragment;
        fragment.removeMessage(item);
    }

    public void loadMessages(int page, final boolean clearOld, final boolean isRead) {
        if (loading) {
            return;
        }
        loading = true;
        MessageListRequest request = new MessageListRequest();
        request.setCategory("1");
        request.setPerPageNums("20"); // 每页条数

        request.setPage(String.valueOf(page));
        if (clearOld) {
            request.setMsgNums("0");
        } else {
            request.setMsgNums(isRead ? String.valueOf(readFragment.getCount()) : String.valueOf(unreadFragment.getCount()));
        }

        request.setMessageType(isRead ? 1 : 2);
        AppConfig.getInstance().request(request, new RequestCallback<MessageListResponse>() {
            @Override
            public void onCompleted(MessageListResponse response) {
                loading = false;
                if (!TextUtils.equals(response.getErrorCode(), "0")) {
                    onFailure(null);
                    return;
                }
                if (response.getMessageType() == -1) {
                    splitAndShow(CommonUtil.parseInt(response.getTotalNums()), response.getResults(), clearOld);
                } else {
                    applyResult(CommonUtil.parseInt(response.getTotalNums()), response.getResults(), clearOld, isRead);

                    // 首次加载时，再请求另一类消息
                    if (firstLoad) {
                        loadMessages(page, clearOld, !isRead);
                        firstLoad = false;
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                loading = false;
                readFragment.onRefreshFailed();
                unreadFragment.onRefreshFailed();
            }
        });
    }

    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(
                unreadFragment = ToBeReadListFragment.newInstance(false),
                readFragment = ToBeReadListFragment.newInstance(true));
    }

    @Override
    protected int getTabIcon(int position) {
        return tabIcons[position];
    }

    @Override
    protected List<String> getTabTitles() {
        String unread = "待阅";
        String read = "已阅";
        return Arrays.asList(unread, read);
    }

    @Override
    protected void onTabSelected(String title) {
        if (pendingRefresh) {
            readFragment.refresh();
            pendingRefresh = false;
        }
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        if (FunctionManager.hasModule(30)) {
            toolbar.setTitle(R.string.message_warning_title);
        } else {
            toolbar.setTitle(R.string.message_nofity_title);
        }
    }

    public void onMessageRead(final MessageVO message) {
        new Handler().postDelayed(() -> removeUnread(message), 200);
        pendingRefresh = true;
    }
}
