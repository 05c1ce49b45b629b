package cn.telvobex.feep.main.message.toberead;

import android.text.TextUtils;

import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.util.MessageOpener;
import cn.telvobex.feep.main.message.BaseMessageAdapter;
import cn.telvobex.feep.main.message.BaseMessageFragment;
import cn.telvobex.feep.main.message.MessageAdapter;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.notification.MessageReadMarker;

import com.dk.view.badge.BadgeUtil;

/**
 * 消息列表
 */
public class ToBeReadListFragment extends BaseMessageFragment<MessageVO> {
    private MessageAdapter adapter;
    private boolean readMode;
    private boolean loaded;

    private void onItemClick(final MessageVO messageVO, final int position) {
        if (MessageOpener.canOpen(messageVO, getActivity())) {
            if (TextUtils.equals(messageVO.getReaded(), "false")) {
                messageVO.setReaded("true");

                // 标记已读
                MessageReadMarker.markRead(getActivity(), messageVO.getMessageID());

                // 将列表中的未读转移到已读列表中
                ((ToBeReadMessageActivity) getActivity()).onMessageRead(messageVO);

                // 更新桌面角标
                FEApplication application = (FEApplication) getActivity().getApplicationContext();
                int count = application.getBadgeCount() - 1;
                BadgeUtil.setBadgeCount(getActivity(), count);
                application.setBadgeCount(count);
            }
            MessageOpener messageOpener = new MessageOpener(getActivity(), messageVO);
            messageOpener.open();
        } else {
            adapter.removeAt(position);
            MessageReadMarker.markRead(getActivity(), messageVO.getMessageID());
        }
    }

    private void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public static ToBeReadListFragment newInstance(boolean isRead) {
        ToBeReadListFragment fragment = new ToBeReadListFragment();
        fragment.setReadMode(isRead);
        return fragment;
    }

    private void setReadMode(boolean readMode) {
        this.readMode = readMode;
    }

    public int getCount() {
        return adapter.getDataSourceCount();
    }

    public void onRefreshFailed() {
        isLoading = false;
        if (currentPage == 1)
            finishLoading();
        else {
            currentPage--;
            loadMoreFailed();
        }
    }

    public void refresh() {
        swipeRefreshLayout.post(() -> showRefreshing());

        currentPage = 1;
        loadPage(1, true);
    }

    public void removeMessage(MessageVO messageVO) {
        adapter.remove(messageVO);
    }

    public void setCount(int count) {
        adapter.setOtherCount(count);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public BaseMessageAdapter<MessageVO> getAdapter() {
        if (adapter == null) {
            adapter = new MessageAdapter();
        }

        return adapter;
    }

    @Override
    public boolean isEmpty() {
        return adapter.isAllLoaded(totalCount);
    }

    @Override
    protected boolean isAutoLoad() {
        return readMode || loaded;
    }

    @Override
    protected void bindListener() {
        super.bindListener();

        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
        currentPage = 1;
        if (!readMode) {
            loadPage(1, true);
        }
    }

    @Override
    public void loadPage(int page, boolean isLoad) {
        ((ToBeReadMessageActivity) getActivity()).loadMessages(page, isLoad, readMode);
    }

    @Override
    public void updateCount(int count) {
        super.updateCount(count);
        isLoading = false;
        if (readMode || loaded) {
            if (adapter.isAllLoaded(count))
                adapter.setState(1);
            else
                adapter.setState(2);
        }
    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    public String getItemTitle(Object item) {
        return ((MessageVO) item).getTitle();
    }

}
