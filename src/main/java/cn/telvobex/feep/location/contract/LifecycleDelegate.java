/*
 * Declares one method for each Android activity lifecycle step, plus back-press, activity-result,
 * saved-state and new-intent hooks and a string-topic event. onBackPressed returns a boolean, and
 * the others return nothing.
 */
package cn.telvobex.feep.location.contract;

import android.content.Intent;
import android.os.Bundle;

public interface LifecycleDelegate {
    void onCreate(Bundle savedInstanceState);
    void onRestart();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    boolean onBackPressed();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onSaveInstanceState(Bundle outState);
    void onDestroy();
    void onNewIntent(Intent intent);
    void onEvent(String topic);
}
