/*
 * One button toggles recording, and whether the recorder is null decides if a tap starts or stops.
 * start builds an AMR narrow-band recorder that writes to a new timestamped file in the audio
 * directory, then records the elapsed-realtime start. stop works out the length, releases the
 * recorder and finishes with a RESULT_OK intent. onDestroy releases any recorder still held.
 */
package cn.telvobex.feep.media.record;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.media.R;

import java.io.File;
import java.util.Locale;

/**
 * Records a voice note. The button starts recording and stops it again; stopping hands back the
 * file ("Record") and how long it runs ("RecordTime", as m:ss). Leaving without stopping hands
 * back nothing.
 */
public class RecordActivity extends Activity {

    /**
     * Null while idle and after every release. The click handler and onDestroy both depend on
     * this.
     */
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private TextView stateText;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_record);
        stateText = findViewById(R.id.msTvRecordState);
        button = findViewById(R.id.msBtnRecord);
        button.setOnClickListener(v -> {
            if (recorder == null) start();
            else stop();
        });
    }

    private void start() {
        File dir = new File(CoreZygote.getPathServices().getAudioDirPath());
        dir.mkdirs();
        file = new File(dir, "record_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // After a failed setup the recorder is released and nulled, so the next tap tries
            // start again instead of stop.
            recorder.release();
            recorder = null;
            stateText.setText("录音失败");
            return;
        }
        // elapsedRealtime does not move when the wall clock is changed, so the measured length
        // stays true.
        startedAt = SystemClock.elapsedRealtime();
        stateText.setText("正在录音…");
        button.setText("停止");
    }

    private void stop() {
        // Whole seconds, truncated. For example, 95.8 s gives 95.
        long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // Stopped right after starting: nothing was recorded, the file is still handed back.
        }
        recorder.release();
        recorder = null;
        Intent result = new Intent();
        result.putExtra("Record", file.getPath());
        // Minutes, then seconds padded to two digits: 95 s gives "1:35" and 5 s gives "0:05".
        // Locale.ROOT keeps the digits ASCII.
        result.putExtra("RecordTime", String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
