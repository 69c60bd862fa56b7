/*
 * Declares the activity lifecycle callbacks, plus new-intent and activity-result forwarding, that
 * an implementing delegate receives.
 */
package wyd.adapter;

import android.content.Intent;

public interface WydDelegateBase {
    void onCreate();
    void onFinish();

    void onStart();
    void onStop();

    void onDestroy();
    void onRestart();

    void onPause();
    void onResume();

    void onNewIntent(Intent intent);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
