package cn.telvobex.feep.robot.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.util.LMediaPlayerUtil;

import java.util.List;

/**
 * Plays the results of one answer in turn through LMediaPlayerUtil: each track is shown through
 * PlayListener.bindItem when it starts, its progress is reported each second, the next one follows
 * when it ends, and onPlaybackStopped tells when nothing plays any more.
 */
public class PlayController {

    public interface PlayListener {
        void onProgress(int percent);

        void bindItem(RobotResultItem item);

        void onPlaybackStopped();
    }

    private final List<RobotResultItem> items;
    private final PlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;
    private int index = -1;
    private int boundIndex = -1;
    private boolean keepNote;

    public PlayController(List<RobotResultItem> items, PlayListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void start() {
        playAt(0);
    }

    /** Plays the track at index (from 0); an index outside the list is ignored. */
    public void playAt(int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return;
        }
        this.index = index;
        RobotResultItem item = items.get(index);
        // The note keeps its expanded state only when the same track is shown again.
        keepNote = boundIndex == index;
        boundIndex = index;
        listener.bindItem(item);
        if (TextUtils.isEmpty(item.url)) {
            LMediaPlayerUtil.getInstance().stop();
            stopped();
            return;
        }
        LMediaPlayerUtil.getInstance().play(item.url, this::onTrackDone);
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, 1000);
    }

    public void playNext() {
        playAt(index + 1);
    }

    public void playPrevious() {
        playAt(index - 1);
    }

    public void setPause(boolean pause) {
        if (pause) {
            LMediaPlayerUtil.getInstance().pause();
        } else {
            LMediaPlayerUtil.getInstance().resume();
        }
    }

    public void stop() {
        handler.removeCallbacks(progressTick);
        LMediaPlayerUtil.getInstance().stop();
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** The playing track's number, from 1. */
    public int getCurrentIndex() {
        return index + 1;
    }

    public boolean shouldKeepNote() {
        return keepNote;
    }

    private void onTrackDone() {
        if (index + 1 < getCount()) {
            playNext();
        } else {
            stopped();
        }
    }

    private void stopped() {
        handler.removeCallbacks(progressTick);
        listener.onPlaybackStopped();
    }

    private void tick() {
        listener.onProgress(LMediaPlayerUtil.getInstance().getProgress());
        handler.postDelayed(progressTick, 1000);
    }
}
