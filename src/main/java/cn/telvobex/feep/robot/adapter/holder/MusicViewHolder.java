/*
 * Plays a message's result list through a PlayController and shows the current track, a selectable
 * play list and playback buttons. bind creates a controller for item.results, builds or refreshes
 * the PlayListAdapter, wires the buttons and starts playback. After that, the callbacks bindItem,
 * onProgress, seekTo and onPlaybackStopped drive the views. bindItem picks either a compact head
 * (empty or "joke" contentType) or a full card with an image and a note that collapses to two
 * lines. reset stops the current controller so a recycled holder does not keep playing its old
 * list.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.PlayListAdapter;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.model.RobotMessage;
import cn.telvobex.feep.robot.player.PlayController;
import cn.telvobex.feep.robot.util.LMediaPlayerUtil;

import java.util.List;

/**音乐View*/
public class MusicViewHolder extends BaseChatViewHolder implements PlayListAdapter.OnItemListener, PlayController.PlayListener {

    /**
     * Captured in bind because bindItem receives only a result item and still needs the message
     * type to choose its layout.
     */
    private String contentType;

    private LinearLayout headLayout;
    private TextView nameView;
    private TextView numsView;
    private LinearLayout contentLayout;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;

    private TextView noteView;
    private TextView moreView;

    private ImageView lastButton;
    private ImageView playButton;
    private ImageView nextButton;
    private TextView progressView;
    private SeekBar seekBar;

    private RecyclerView recyclerView;
    private PlayListAdapter musicAdapter;
    private Context context;

    private PlayController player;

    public MusicViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        headLayout = (LinearLayout) itemView.findViewById(R.id.head_layout);
        nameView = (TextView) itemView.findViewById(R.id.music_name);
        numsView = (TextView) itemView.findViewById(R.id.music_nums);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.conent_layout);
        iconView = (ImageView) itemView.findViewById(R.id.conent_icon);
        titleView = (TextView) itemView.findViewById(R.id.content_title);
        contentView = (TextView) itemView.findViewById(R.id.content_text);
        noteView = (TextView) itemView.findViewById(R.id.tv_note);
        moreView = (TextView) itemView.findViewById(R.id.tv_more);
        lastButton = (ImageView) itemView.findViewById(R.id.play_last);
        playButton = (ImageView) itemView.findViewById(R.id.play_state);
        nextButton = (ImageView) itemView.findViewById(R.id.play_next);
        progressView = (TextView) itemView.findViewById(R.id.seek_progress);
        seekBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void reset() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onProgress(int percent) {
        seekBar.setProgress(percent);
        // A percent of 42 puts the seek bar at 42 and shows "42%".
        progressView.setText(percent + "%");
    }

    public void bind() {
        final RobotMessage item = this.item;
        contentType = item.contentType;
        // With no results, no controller is created and this bind wires no buttons.
        if (CommonUtil.isEmptyList(item.results)) {
            return;
        }
        // Each bind creates a new controller. The earlier one is stopped only by reset.
        player = new PlayController(item.results, this);
        // showList runs before start because bindItem, which playback can trigger, calls
        // musicAdapter.setSelected.
        showList(item.results);
        player.start();
    }

    @Override
    public void bindItem(RobotResultItem item) {
        iconView.setFocusableInTouchMode(true);
        iconView.requestFocus();
        if (TextUtils.isEmpty(contentType) || TextUtils.equals(contentType, "joke")) {
            headLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            nameView.setText(item.title);
            // The counter shows the current index over the count, for example "2/5". setSelected
            // below subtracts one from the same index, so the index is treated as starting at 1.
            numsView.setText(player.getCurrentIndex() + "/" + player.getCount());
        } else {
            headLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            titleView.setText(item.content);
            contentView.setText(item.title);
            noteView.setText(item.note);
            expandIfShort();
            titleView.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
            contentView.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
            noteView.setVisibility(TextUtils.isEmpty(item.note) ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(context, iconView, item.imgUrl);
        }
        musicAdapter.setSelected(player.getCurrentIndex() - 1);
    }

    private void showList(List<RobotResultItem> list) {
        if (musicAdapter == null) {
            musicAdapter = new PlayListAdapter(list, this);
            recyclerView.setAdapter(musicAdapter);
        } else {
            musicAdapter.setData(list);
        }

        moreView.setOnClickListener(this::expand);
        // Every newly bound list starts with the same button image that togglePlayback sets when
        // it calls setPause(false).
        playButton.setImageResource(R.drawable.robot_play_voice_stop);
        lastButton.setOnClickListener(this::playPrevious);
        playButton.setOnClickListener(this::onPlayToggle);
        nextButton.setOnClickListener(this::playNext);
    }

    private void expand(View view) {
        noteView.setMaxLines(Integer.MAX_VALUE);
        moreView.setVisibility(View.GONE);
    }

    private void playPrevious(View view) {
        player.playPrevious();
    }

    private void onPlayToggle(View view) {
        togglePlayback();
    }

    private void playNext(View view) {
        player.playNext();
    }

    private void collapseIfLong() {
        // getLineCount is meaningful only after layout, so this runs posted. A 3-line note is cut
        // to 2 lines with an ellipsis and the more view shown. A note of 2 lines or fewer hides
        // the more view.
        if (noteView.getLineCount() > 2) {
            noteView.setMaxLines(2);
            noteView.setEllipsize(TextUtils.TruncateAt.END);
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }
    }

    private void expandIfShort() {
        // When the controller says to keep the note, its line limit and the more view stay as they
        // were.
        if (player.shouldKeepNote()) {
            return;
        }
        // The limit is lifted first so the posted line count measures the full text, not an
        // earlier 2-line cap.
        noteView.setMaxLines(Integer.MAX_VALUE);
        moreView.setVisibility(View.GONE);

        noteView.post(this::collapseIfLong);
    }

    private void togglePlayback() {
        // The branch follows the pause state of the shared LMediaPlayerUtil instance, not a field
        // of this holder.
        if (LMediaPlayerUtil.getInstance().getStatePause()) {
            player.setPause(true);
            playButton.setImageResource(R.drawable.robot_play_voice_start);
        } else {
            player.setPause(false);
            playButton.setImageResource(R.drawable.robot_play_voice_stop);
        }
    }

    @Override
    public void seekTo(int position) {
        // The tapped row of the play list is played.
        player.playAt(position);
    }

    @Override
    public void onPlaybackStopped() {
        // Restores the same button image that showList sets for a new list.
        playButton.setImageResource(R.drawable.robot_play_voice_stop);
    }
}
