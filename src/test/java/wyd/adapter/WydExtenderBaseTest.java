/*
 * Checks WydExtenderBase's thread hops and class lookup by running one recording Runnable and
 * reading back which thread ran it. The base keeps the Activity, the GL view and their handlers in
 * static fields, so each test starts by clearing all four. Main-thread work shows up only after
 * the main looper is idled, while GL-thread work is awaited with a timeout because it runs on the
 * view's own thread.
 */
package wyd.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WydExtenderBaseTest {
    /**
     * Holds at most four threads; add throws once the queue is full, so each test drains it with
     * poll as it goes.
     */
    private final BlockingQueue<Thread> m_ran = new ArrayBlockingQueue<>(4);
    private final Runnable m_record = () -> m_ran.add(Thread.currentThread());

    @Before
    public void resetStatics() {
        // Static state outlives a single test; clearing it keeps each result independent of test
        // order.
        WydExtenderBase.m_activity = null;
        WydExtenderBase.m_mainThreadHandler = null;
        WydExtenderBase.m_glSurfaceView = null;
        WydExtenderBase.m_glThreadHandler = null;
    }

    @Test
    public void runOnMainThreadPostsToTheActivitysThreadOrDropsWithoutOne() {
        // With no Activity the Runnable is dropped: nothing is recorded even after idling.
        WydExtenderBase.runOnMainThread(m_record);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m_ran.isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WydExtenderBase.setActivity(activity);
        assertSame(activity, WydExtenderBase.getActivity());
        WydExtenderBase.runOnMainThread(m_record);
        // Posting does not run the Runnable at once; it runs only when idle() drains the main
        // looper, on the test's own thread.
        assertTrue(m_ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Thread.currentThread(), m_ran.poll());

        // With the handler cleared but the Activity kept, the Runnable runs at once on the caller,
        // with no idle needed.
        WydExtenderBase.m_mainThreadHandler = null;
        WydExtenderBase.runOnMainThread(m_record);
        assertSame(Thread.currentThread(), m_ran.poll());
    }

    @Test
    public void runOnGLThreadUsesTheViewsThreadOrRunsInlineWithoutOne() throws Exception {
        // With no GL view the Runnable runs inline, so an immediate poll already finds the current
        // thread.
        WydExtenderBase.runOnGLThread(m_record);
        assertSame(Thread.currentThread(), m_ran.poll());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WydExtenderBase.setGLSurfaceView(new Cocos2dxGLSurfaceView(activity));
        WydExtenderBase.runOnGLThread(m_record);
        // Waits up to five seconds; a null result would mean the view's thread never ran the
        // Runnable.
        Thread glThread = m_ran.poll(5, TimeUnit.SECONDS);
        assertNotNull(glThread);
        assertNotSame(Thread.currentThread(), glThread);
    }

    @Test
    public void isClassExistTakesJniNames() {
        assertTrue(WydExtenderBase.isClassExist("wyd/thirdparty/IWydPassport"));
        assertFalse(WydExtenderBase.isClassExist("wyd/thirdparty/IWydMissing"));
        // An empty name gives false, but null throws instead of returning false.
        assertFalse(WydExtenderBase.isClassExist(""));
        assertThrows(NullPointerException.class, () -> WydExtenderBase.isClassExist(null));
    }

    @Test
    public void callbackByMethodNameReachesTheNativePeer() {
        WydExtenderBase bridge = new WydExtenderBase(42L) {
            @Override
            public String getVersion() {
                return "1";
            }
        };
        // There is no assertion here; the test passes as long as the call returns without
        // throwing.
        bridge.callbackByMethodName(bridge.m_cppObjectAddr, "login", "ok");
    }
}
