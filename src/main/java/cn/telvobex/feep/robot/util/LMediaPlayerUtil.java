package cn.telvobex.feep.robot.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one media player the assistant plays its tracks with. getStatePause is true while a track
 * is playing, that is while a pause can be made.
 */
public final class LMediaPlayerUtil {

    private static final LMediaPlayerUtil INSTANCE = new LMediaPlayerUtil();

    private MediaPlayer player;
    private boolean playing;

    private LMediaPlayerUtil() {
    }

    public static LMediaPlayerUtil getInstance() {
        return INSTANCE;
    }

    public boolean getStatePause() {
        return playing;
    }

    /** Plays url from its start; onDone runs when it ends or cannot be played. */
    public void play(String url, Runnable onDone) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            playing = false;
            onDone.run();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            playing = false;
            onDone.run();
            return true;
        });
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                mp.start();
                playing = true;
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            playing = false;
            onDone.run();
        }
    }

    public void pause() {
        if (player != null && playing) {
            player.pause();
            playing = false;
        }
    }

    public void resume() {
        if (player != null && !playing) {
            player.start();
            playing = true;
        }
    }

    /** The played part of the track in percent, 0 when nothing is loaded. */
    public int getProgress() {
        if (player == null || !playing) {
            return 0;
        }
        int duration = player.getDuration();
        return duration > 0 ? player.getCurrentPosition() * 100 / duration : 0;
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = false;
    }
}
