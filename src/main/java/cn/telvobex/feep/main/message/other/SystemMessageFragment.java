/*
 * Shows one category of messages as a paged list and handles taps on them. bindListener attaches
 * the click handler and loads page 1. Each loadData call sends a MessageListRequest for 20 items;
 * on success it either replaces or appends the adapter's items. It then opens the message named by
 * the launching intent, if that message is in the page and still unread. Tapping an unread message
 * marks it read through MessageReadMarker and lowers the badge count before opening it. The page
 * and loading fields come from BaseMessageFragment and are updated around each request.
 */
package cn.telvobex.feep.main.message.other;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListRequest;
import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.util.MessageOpener;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.main.message.BaseMessageAdapter;
import cn.telvobex.feep.main.message.BaseMessageFragment;
import cn.telvobex.feep.main.message.MessageAdapter;
import cn.telvobex.feep.notification.MessageReadMarker;

import com.dk.view.badge.BadgeUtil;

import java.util.List;

public class SystemMessageFragment extends BaseMessageFragment<MessageVO> {

    private MessageAdapter adapter;
    private String category;

    /**
     * An openable unread item lowers the badge by one in both the launcher badge and the count
     * kept in FEApplication, so the two stay equal; for example, 5 becomes 4. An item that cannot
     * be opened is only marked read, and the badge is left alone.
     */
    private void handleItemClick(MessageVO item, int position) {
        if (MessageOpener.canOpen(item, getActivity())) {
            if (TextUtils.equals(item.getReaded(), "false")) {
                adapter.markAsRead(position);
                MessageReadMarker.markRead(getActivity(), item.getMessageID());
                FEApplication app = (FEApplication) getActivity().getApplicationContext();
                int count = app.getBadgeCount() - 1;
                BadgeUtil.setBadgeCount(getActivity(), count);
                app.setBadgeCount(count);
            }
            new MessageOpener(getActivity(), item).open();
        } else {
            adapter.markAsRead(position);
            MessageReadMarker.markRead(getActivity(), item.getMessageID());
        }
    }

    /**
     * The category goes into both the arguments bundle and the field. The bundle survives the
     * system recreating the fragment and the field does not, which is why loadData falls back to
     * the bundle.
     */
    public static SystemMessageFragment newInstance(String category) {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        fragment.setCategory(category);
        return fragment;
    }

    private void setCategory(String category) {
        this.category = category;
    }

    @Override
    public BaseMessageAdapter<MessageVO> createAdapter() {
        // Created once and then reused, so the adapter field and the list share one instance.
        if (adapter == null) {
            adapter = new MessageAdapter();
        }
        return adapter;
    }

    @Override
    public boolean isDataEmpty() {
        return adapter.isAllLoaded(pageSize);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }


    @Override
    protected void bindListener() {
        super.bindListener();
        adapter.setOnItemClickListener((vo, position) -> handleItemClick(vo, position));

        // The first load starts here, after the click listener is set; it resets paging to page 1
        // and clears any existing items.
        page = 1;
        loadData(page, true);
    }

    @Override
    public void loadData(int page, boolean clearAdapter) {
        loading = true;
        if (category == null && getArguments() != null) {
            category = getArguments().getString("category");
        }
        MessageListRequest request = new MessageListRequest();
        request.setCategory(category);
        request.setPerPageNums("20");
        request.setPage(String.valueOf(page));

        AppConfig.getInstance().request(request, new RequestCallback<MessageListResponse>() {
            @Override
            public void onCompleted(MessageListResponse response) {
                loading = false;
                adapter.setState(2);
                stopRefreshDelayed();
                // Any error code other than the string 0 takes the failure path, which also steps
                // the page back.
                if (!TextUtils.equals(response.getErrorCode(), "0")) {
                    onFailure(null);
                    return;
                }
                // The server's total count, parsed from text, is the value isDataEmpty later
                // passes to adapter.isAllLoaded.
                setPageSize(CommonUtil.parseInt(response.getTotalNums()));
                List<MessageVO> data = response.getResults();
                if (clearAdapter) {
                    adapter.setItems(data);
                } else {
                    adapter.addItems(data);
                }

                String messageId = "";
                if (getActivity() != null && getActivity().getIntent() != null) {
                    messageId = getActivity().getIntent().getStringExtra("meesage_id");
                }
                // Open the message the notification pointed to, if it is still unread
                if (!TextUtils.isEmpty(messageId)) {
                    // Only the items of this page are searched, so a notified message on a later
                    // page is matched only when that page loads. The matched row is then set to
                    // read locally and redrawn.
                    for (MessageVO vo : data) {
                        if (TextUtils.equals(vo.getMessageID(), messageId) && TextUtils.equals(vo.getReaded(), "false")) {
                            MessageReadMarker.markRead(getActivity(), vo.getMessageID());
                            if (MessageOpener.canOpen(vo, getActivity())) {
                                new MessageOpener(getActivity(), vo).open();
                            }
                            vo.setReaded("true");
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                loading = false;
                stopRefreshDelayed();
                // The field is written with a qualifier because the page parameter shadows it.
                // Decrementing lets a later load retry the page that failed, and the check keeps
                // page from dropping below 1.
                if (SystemMessageFragment.this.page > 1) {
                    SystemMessageFragment.this.page--;
                }
                adapter.setState(2);
            }
        });
    }

    @Override
    public String getItemTitle(Object object) {
        return ((MessageVO)object).getTitle();
    }
}
