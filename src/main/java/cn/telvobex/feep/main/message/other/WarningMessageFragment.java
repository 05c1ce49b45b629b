/*
 * Shows warning messages as a paged list. It converts each server WarningMessage into the
 * MessageVO rows that the shared MessageAdapter displays. bindListener attaches the tap handler
 * and loads page 1; loadData requests 20 items per page and either replaces or appends the
 * converted rows. After a successful load, an unread message whose id matches the launching
 * intent's message id extra is marked read and opened. Failures and non-zero error codes reset the
 * loading flag and step the page back.
 */
package cn.telvobex.feep.main.message.other;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.warning.WarningMessage;
import cn.telvobex.android.protocol.entity.warning.WarningMessageListResponse;
import cn.telvobex.android.protocol.entity.warning.WarningMessageRequest;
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

import java.util.ArrayList;
import java.util.List;

public class WarningMessageFragment extends BaseMessageFragment<MessageVO> {

    private MessageAdapter adapter;

    /**
     * Differs from the system list in one step: an openable unread item is marked read through
     * markReadByType with its type description, while an item that cannot be opened goes through
     * markRead by id. The badge is lowered by one only in the first case.
     */
    private void handleItemClick(MessageVO item, int position) {
        if (MessageOpener.canOpen(item, getActivity())) {
            if (TextUtils.equals(item.getReaded(), "false")) {
                adapter.markAsRead(position);
                MessageReadMarker.markReadByType(item.getMessageID(), item.getTypeDcrp());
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

    @Override
    public BaseMessageAdapter<MessageVO> createAdapter() {
        if (adapter == null) {
            adapter = new MessageAdapter();
        }
        return adapter;
    }

    @Override
    public boolean isDataEmpty() {
        // Passes the total stored by setPageSize after the latest response to the adapter's check.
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

        // The first load runs once the click listener is in place, starting from page 1 and
        // clearing the adapter.
        page = 1;
        loadData(page, true);
    }

    @Override
    public void loadData(int page, boolean clearAdapter) {
        loading = true;

        WarningMessageRequest request = new WarningMessageRequest();
        request.setCurrentpage("" + page);
        request.setLimit("20");
        AppConfig.getInstance().request(request, new RequestCallback<WarningMessageListResponse>() {
            @Override
            public void onCompleted(WarningMessageListResponse response) {
                loading = false;
                adapter.setState(2);
                stopRefreshDelayed();
                // Any code other than the string 0, null included, is handled like a failed
                // request.
                if (!TextUtils.equals(response.getErrorCode(), "0")) {
                    onFailure(null);
                    return;
                }

                // The total arrives as a number here, so it needs no parsing.
                setPageSize(response.getDetail().getTotalNums());

                List<MessageVO> messageVOList = new ArrayList<>();
                // When the response has no items, messageVOList stays empty; if clearAdapter is
                // true, setItems then receives that empty list.
                if (CommonUtil.nonEmptyList(response.getDetail().getDataList())) {
                    for (WarningMessage msg : response.getDetail().getDataList()) {
                        MessageVO messageVO = new MessageVO();
                        messageVO.setMessageID(msg.getId());
                        messageVO.setSendTime(msg.getSendTime());
                        messageVO.setTypeDcrp(msg.getTypeName());
                        messageVO.setTitle(msg.getTitle());
                        messageVO.setType(String.valueOf(msg.getType()));
                        messageVO.setUrl(msg.getUrl());
                        // Status 0 means unread, and any other value, null included, is shown as
                        // read: status 0 gives readed false, status 1 gives readed true.
                        messageVO.setReaded(TextUtils.equals("0", msg.getStatus()) ? "false" : "true");
                        messageVOList.add(messageVO);
                    }
                }

                if (clearAdapter) {
                    adapter.setItems(messageVOList);
                } else {
                    adapter.addItems(messageVOList);
                }

                String messageId = "";
                if (getActivity() != null && getActivity().getIntent() != null) {
                    messageId = getActivity().getIntent().getStringExtra("meesage_id");
                }
                // Open the message the notification pointed to, if it is still unread
                if (!TextUtils.isEmpty(messageId)) {
                    // Searches only the rows just converted, so a notified message on another page
                    // is matched only when that page loads.
                    for (MessageVO vo : messageVOList) {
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
                // Written with a qualifier because the page parameter shadows the field; the
                // decrement stops at 1, so a later load retries the page that failed.
                if (WarningMessageFragment.this.page > 1) {
                    WarningMessageFragment.this.page--;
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
