/*
 * Binds a sectioned list of alert messages. Header rows carry a String title, and item rows carry
 * a MessageVO whose type description, title, send time and user name fill four text fields. A
 * header's "more" area opens the warning message list for the warning title. The header view in
 * this package creates this adapter and handles taps on item rows itself.
 */
package cn.telvobex.feep.main;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.main.message.MessageSectionEntity;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.main.message.other.WarningMessageActivity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.govparks.parksonline.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 预警消息头部
 */
public class GovMainAlertMessageAdapter extends BaseSectionQuickAdapter<MessageSectionEntity, BaseViewHolder> {
    public GovMainAlertMessageAdapter(int layoutResId, int sectionHeadResId, @Nullable List<MessageSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageSectionEntity item) {
        // Precondition: item rows must carry a MessageVO, otherwise this cast throws
        // ClassCastException.
        MessageVO messageVO = (MessageVO) item.getData();
        helper.setText(R.id.item_alert_title, messageVO.getTypeDcrp());
        helper.setText(R.id.item_alert_message, messageVO.getTitle());
        helper.setText(R.id.item_alert_time, messageVO.getSendTime());
        helper.setText(R.id.item_alert_dev, messageVO.getUserName());

    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder viewHolder, @NotNull MessageSectionEntity item) {
        // A header whose data is not a String is left unbound and gets no click handlers.
        if (item.getData() instanceof String) {
            viewHolder.setText(R.id.tv_title_gov_item, (String) item.getData());
            viewHolder.getView(com.hyphenate.chatui.R.id.layout).setOnClickListener(view -> {
            });
            viewHolder.getView(R.id.more_layout).setOnClickListener(view -> onMoreClick(item, view));
        }
    }

    private void onMoreClick(MessageSectionEntity item, View view) {

        String title = (String) item.getData();
        // Only the warning-message title leads anywhere, and only when the adapter's context is an
        // Activity, because the start helper needs an Activity. Any other title is ignored.
        if (TextUtils.equals("预警消息", title)) {
            if (getContext() instanceof Activity) {
                WarningMessageActivity.start((Activity) getContext());
            }
        }
    }
}
