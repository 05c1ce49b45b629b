/*
 * Binds a robot answer message into a chat row, using one of two layouts. For contentType "poetry"
 * it takes the first result and fills a title, a dynasty•author subtitle and the poem text, and it
 * hides the head. For other types it sets the head title, the body text, the head icon, a click
 * that passes the message to RobotItemListener, and the switch layout. Only reset shows the head
 * again after bindPoetry hides it, so reset belongs before bind on a recycled holder. setItem must
 * run first because bind reads the inherited item.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotChatAdapter;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.model.RobotMessage;
import cn.telvobex.feep.robot.util.RobotFilterChar;

/**答案回复*/
public class AnswerViewHolder extends BaseChatViewHolder {

    private Context context;
    private RobotChatAdapter.RobotItemListener listener;

    private LinearLayout contentLayout;

    private LinearLayout headLayout;
    private ImageView headIconView;
    private TextView headTitleView;

    private TextView contentTextView;

    private TextView contentTitleView;
    private TextView contentSubtitleView;

    private LinearLayout switchLayout;

    public AnswerViewHolder(View itemView, Context context, RobotChatAdapter.RobotItemListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        contentLayout = (LinearLayout) itemView.findViewById(R.id.con_layout);
        headLayout = (LinearLayout) itemView.findViewById(R.id.head_title);
        headIconView = (ImageView) itemView.findViewById(R.id.head_icon);
        headTitleView = (TextView) itemView.findViewById(R.id.head_title_tv);
        contentTextView = (TextView) itemView.findViewById(R.id.con_content_tv);

        contentTitleView = (TextView) itemView.findViewById(R.id.con_content_title);
        contentSubtitleView = (TextView) itemView.findViewById(R.id.con_content_subtitle);

        switchLayout = (LinearLayout) itemView.findViewById(R.id.switch_layout);
        TextView cancelView = (TextView) itemView.findViewById(R.id.cancel);
        TextView saveView = (TextView) itemView.findViewById(R.id.save);

    }

    @Override
    public void reset() {
        switchLayout.setVisibility(View.GONE);

        headLayout.setVisibility(View.VISIBLE);

        contentTitleView.setVisibility(View.GONE);
        contentSubtitleView.setVisibility(View.GONE);
    }

    public void bind(final int position, final int size) {
        final RobotMessage item = this.item;
        // TextUtils.equals treats null as unequal, so a message with no contentType takes the
        // normal answer path. Poetry rows drop any click listener left over from an earlier normal
        // answer.
        if (TextUtils.equals(item.contentType, "poetry")) {
            contentLayout.setOnClickListener(null);
            bindPoetry(item);
            return;
        }
        // An empty title leaves the head title text unchanged.
        if (!TextUtils.isEmpty(item.title)) {
            headTitleView.setText(item.title);
        }
        // Plain content wins over spannedContent. When both are missing, the text view is left
        // unchanged.
        if (TextUtils.isEmpty(item.content)) {
            if (item.spannedContent != null) {
                contentTextView.setText(item.spannedContent);
            }
        } else {
            contentTextView.setText(item.content);
        }
        contentTextView.setSingleLine(false);

        ImageLoader.loadImageWithPlaceholder(context, this.headIconView, item.iconUrl, R.drawable.robot_understander_icon);
        updateSwitch(item, position, size);
    }

    private void updateSwitch(final RobotMessage item, final int position, final int size) {
        contentLayout.setOnClickListener(view -> onContentClick(item, view));

        // The switch shows only on the last row when showSwitch is set. For example, with size 5
        // only position 4 can show it.
        if (item.showSwitch && position == size - 1) {
            switchLayout.setVisibility(View.VISIBLE);
        } else {
            switchLayout.setVisibility(View.GONE);
        }
    }

    private void onContentClick(RobotMessage item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    private void bindPoetry(RobotMessage item) {
        // With no results, this returns before any view changes. Only the first result is ever
        // shown.
        if (CommonUtil.isEmptyList(item.results)) {
            return;
        }
        RobotResultItem robotResultItem = item.results.get(0);
        if (robotResultItem == null) {
            return;
        }
        contentTitleView.setText(robotResultItem.title);
        // Dynasty "A" and author "B" give "A•B". String concatenation turns a null field into
        // "null".
        contentSubtitleView.setText(robotResultItem.dynasty + "•" + robotResultItem.author);
        contentTextView.setText(RobotFilterChar.getPoetryContentList(robotResultItem.content));
        switchLayout.setVisibility(View.GONE);

        headLayout.setVisibility(View.GONE);
        contentTitleView.setVisibility(View.VISIBLE);
        contentSubtitleView.setVisibility(View.VISIBLE);
    }
}
