/*
 * Shows a riddle message: a fixed heading, the question text and an answer view. The answer view
 * first shows the hint string set in reset, and a tap replaces it with the answer. reset has to
 * run before bind on a recycled holder to bring back the hint text, because bind never resets it.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.robot.R;

public class RiddleViewHolder extends BaseChatViewHolder {

    private Context context;

    private LinearLayout headLayout;
    private TextView contentView;
    private TextView contentTitleView;
    private TextView contentSubtitleView;

    private TextView answerView;

    public RiddleViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

        headLayout = (LinearLayout) itemView.findViewById(R.id.head_title);
        contentView = (TextView) itemView.findViewById(R.id.con_content_tv);
        contentTitleView = (TextView) itemView.findViewById(R.id.con_content_title);
        contentSubtitleView = (TextView) itemView.findViewById(R.id.con_content_subtitle);

        answerView = (TextView) itemView.findViewById(R.id.riddle_answer);
    }

    @Override
    public void reset() {
        answerView.setVisibility(View.GONE);
        answerView.setText(context.getResources().getString(R.string.robot_click_riddle));
    }

    public void bind() {
        // Without a riddle, the views keep their reset state, with the answer view hidden.
        if (item.riddle == null) {
            return;
        }
        contentTitleView.setText("猜谜语");
        contentView.setText(item.riddle.title);
        answerView.setOnClickListener(this::onAnswerClick);

        answerView.setVisibility(View.VISIBLE);

        headLayout.setVisibility(View.GONE);
        contentTitleView.setVisibility(View.VISIBLE);
        contentSubtitleView.setVisibility(View.GONE);
    }

    private void onAnswerClick(View view) {
        // The item is read at tap time, so the answer comes from the message bound most recently.
        answerView.setText(item.riddle.answer);
    }
}
