/*
 * Plays one audio attachment in a dialog with MediaPlayer, showing its title, elapsed time,
 * duration and a seek bar. bindView reads the arguments, prepares the player synchronously, and
 * wires up the seek bar and the play button. ProgressHandler drives the display through three
 * message codes. Code 1 refreshes the position and reschedules itself every second, 2 stops
 * updates on pause, and 3 rewinds on completion. The player is released on cancel only while it is
 * playing, and in any case in onDestroyView.
 */
package cn.telvobex.feep.media.attachments;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.lang.ref.WeakReference;

public class AudioPlayerDialogFragment extends DialogFragment {

    private TextView titleView;
    private TextView progressText;
    private TextView durationText;
    private SeekBar seekBar;
    private ImageView playButton;
    private MediaPlayer mediaPlayer;
    private ProgressHandler progressHandler;

    /**
     * Mirrors the button icon. It is flipped on every click and cleared on completion, apart from
     * mediaPlayer.isPlaying().
     */
    private boolean isPlaying = false;
    /**
     * True while the user drags the seek bar; a code 1 message then updates once but does not
     * reschedule.
     */
    private boolean isSeeking = false;

    private Attachment attachment;
    private String audioPath;

    /**
     * Both values go in the arguments Bundle, so a dialog the system rebuilds reads them back.
     */
    public static AudioPlayerDialogFragment newInstance(Attachment attachment, String audioPath) {
        AudioPlayerDialogFragment audioPlayerFragment = new AudioPlayerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("attachment", attachment);
        args.putString("audioPath", audioPath);
        audioPlayerFragment.setArguments(args);
        return audioPlayerFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A paused player is left for onDestroyView to release. Setting the field to null makes
        // that later release skip it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before content is set, which is why it runs before
        // the view is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.ms_fragment_audio_player, container, false);
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void bindView(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.msTvAudioTitle);
        progressText = (TextView) rootView.findViewById(R.id.msTvProgress);
        durationText = (TextView) rootView.findViewById(R.id.msTvDuration);
        playButton = (ImageView) rootView.findViewById(R.id.msIvAudioSwitch);
        seekBar = (SeekBar) rootView.findViewById(R.id.msAudioSeekBar);

        attachment = getArguments().getParcelable("attachment");
        audioPath = getArguments().getString("audioPath");
        titleView.setText(attachment.name);
        progressText.setText(DateUtils.formatElapsedTime(0));

        progressHandler = new ProgressHandler(this);
        // Any failure in setting the source or preparing is ignored. The player then stays
        // non-null but unprepared, and the seek bar max and duration text stay unset.
        try {
            this.mediaPlayer = new MediaPlayer();
            // An empty or null audioPath falls back to the attachment's own path.
            mediaPlayer.setDataSource(TextUtils.isEmpty(audioPath) ? attachment.path : audioPath);
            mediaPlayer.setOnCompletionListener(this::onPlaybackCompleted);
            // prepare blocks until the source is ready, so getDuration is valid next. The bar
            // works in milliseconds and the text in seconds: 95000 ms shows as 1:35.
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
            durationText.setText(DateUtils.formatElapsedTime(mediaPlayer.getDuration() / 1000));
        } catch (Exception e) {
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The drag has ended, so the code 1 message sent next seeks the display to the new
                // position and restarts the one-second loop.
                isSeeking = false;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
                progressHandler.sendEmptyMessage(1);
            }
        });

        playButton.setOnClickListener(this::onPlayButtonClick);
    }

    private void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        isPlaying = false;
        playButton.setImageResource(R.mipmap.ms_icon_audio_play);
        progressHandler.sendEmptyMessage(3);
    }

    private void onPlayButtonClick(View view) {
        if (isPlaying) {
            pausePlayback();
        } else {
            startPlayback();
        }
        // The flag flips even when pause or start did nothing, for example with a null player.
        isPlaying = !isPlaying;
    }

    private void pausePlayback() {
        // Pauses only a player that is actually playing; code 2 then clears the pending refresh.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playButton.setImageResource(R.mipmap.ms_icon_audio_play);
            mediaPlayer.pause();
            progressHandler.sendEmptyMessage(2);
        }
    }

    private void startPlayback() {
        if (mediaPlayer != null) {
            playButton.setImageResource(R.mipmap.ms_icon_audio_pause);
            try {
                mediaPlayer.start();
                progressHandler.sendEmptyMessage(1);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static, holding the fragment weakly, so queued messages do not keep a destroyed dialog in
     * memory.
     */
    private static class ProgressHandler extends Handler {

        private WeakReference<AudioPlayerDialogFragment> fragmentRef;

        public ProgressHandler(AudioPlayerDialogFragment fragment) {
            this.fragmentRef = new WeakReference<AudioPlayerDialogFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioPlayerDialogFragment fragment = fragmentRef.get();
            // Messages are dropped once the fragment is gone or its player has been released.
            if (fragment == null || fragment.mediaPlayer == null) {
                return;
            }

            if (msg.what == 1) {
                // Position is in milliseconds: 61500 shows as 1:01.
                int progress = fragment.mediaPlayer.getCurrentPosition();
                fragment.seekBar.setProgress(progress);
                fragment.progressText.setText(DateUtils.formatElapsedTime(progress / 1000));
                if (fragment.isSeeking) {
                    return;
                }
                fragment.progressHandler.sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 2) {
                // Removing all pending messages ends the refresh loop until a code 1 message is
                // sent again.
                removeCallbacksAndMessages(null);
            } else if (msg.what == 3) {
                removeCallbacksAndMessages(null);
                // After completion the player and the display return to zero, so the next start
                // plays from the beginning.
                fragment.mediaPlayer.seekTo(0);
                fragment.seekBar.setProgress(0);
                fragment.progressText.setText(DateUtils.formatElapsedTime(0));
            }
        }
    }
}
