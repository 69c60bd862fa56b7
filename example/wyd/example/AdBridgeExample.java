/*
 * Drives an ad bridge the way a game would under Robolectric: it hands the bridge base an Activity
 * and a GL view, checks class lookup by slash-separated names, then builds a bridge for peer
 * address 1001 and calls initSDK and adShow. Each of those calls posts work to the main looper,
 * and that work then queues the callback onto the GL view's thread. The test idles the main looper
 * to release the posts, then waits for one more GL-thread task, relying on that thread to run
 * tasks in the order they were queued.
 */
package wyd.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

import wyd.adapter.WydExtenderBase;
import wyd.thirdparty.IWydAdvertisement;

/**
 * Plays the game's part: hands in the Activity and the GL view, looks a bridge up by its
 * JNI-style name, creates it with a peer address and calls two of its methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgeExample {

    /**
     * An ad SDK plug-in with no SDK behind it.
     */
    public static class AdBridge extends IWydAdvertisement {
        public AdBridge(long cppObjAddr) {
            super(cppObjAddr);
        }

        /**
         * Two hops: the SDK step runs once the main looper is idled, and only then is the callback
         * with the bridge's stored peer address queued for the GL thread.
         */
        private void answer(final String methodName, final String params) {
            runOnMainThread(() -> {
                System.out.println("main thread: SDK " + methodName + "(" + params + ")");
                runOnGLThread(() -> callbackByMethodName(m_cppObjectAddr, methodName, params));
            });
        }

        @Override public String getVersion() { return "1.0"; }
        @Override public void initSDK(String params) { answer("initSDK", params); }
        @Override public void adShow(String params) { answer("adShow", params); }
        /**
         * The remaining overrides do nothing or return an empty string, so only initSDK and adShow
         * ever produce a callback.
         */
        @Override public void initWithAdUnitID(String adType) {}
        @Override public void adHide(String params) {}
        @Override public String getUnitID(String params) { return ""; }
        @Override public void queryScore(String params) {}
        @Override public void reduceScore(String params) {}
        @Override public void others(String params) {}
    }

    @Test
    public void run() throws InterruptedException {
        // setup() takes the Activity through its start-up lifecycle so a fully created Activity is
        // handed in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WydExtenderBase.setActivity(activity);
        WydExtenderBase.setGLSurfaceView(new Cocos2dxGLSurfaceView(activity));
        System.out.println("activity and GL view handed in");

        // Names are given in JNI form, with slashes for packages and '$' before a nested class
        // name.
        System.out.println("wyd/example/AdBridgeExample$AdBridge exists: "
                + WydExtenderBase.isClassExist("wyd/example/AdBridgeExample$AdBridge"));
        System.out.println("wyd/example/NoBridge exists: "
                + WydExtenderBase.isClassExist("wyd/example/NoBridge"));

        // 1001 is the peer address that every callback from this bridge carries back.
        AdBridge bridge = new AdBridge(1001L);
        System.out.println("bridge " + bridge.getVersion() + " created for peer 1001");
        bridge.initSDK("appKey=demo");
        bridge.adShow("banner");

        // Runs the two pending main-thread posts, each of which queues its callback on the GL
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        // Queued behind both callbacks, so reaching zero means they have already run.
        CountDownLatch delivered = new CountDownLatch(1);
        WydExtenderBase.runOnGLThread(delivered::countDown);
        delivered.await();
        System.out.println("both results handed back on the GL thread");
    }
}
