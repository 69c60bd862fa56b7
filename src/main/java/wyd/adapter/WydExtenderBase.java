/*
 * Base for Java extenders tied to a native object. It loads the native library when the class is
 * first initialized and keeps static references to the activity, the GL view and their handlers,
 * shared by all subclasses. Call setActivity and setGLSurfaceView before the run helpers, so they
 * can post work to the right thread. Each instance keeps its native object address, to pass back
 * through callbackByMethodName.
 */
package wyd.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class WydExtenderBase {

    static {
        // Runs at class initialization, so the native method below is bound before any subclass is
        // used.
        System.loadLibrary("WydPlAdapter");
    }

    protected static final String TAG = "WydExtenderBase";
    protected static Activity m_activity = null;
    protected static Cocos2dxGLSurfaceView m_glSurfaceView = null;

    protected static Handler m_mainThreadHandler = null;
    protected static Handler m_glThreadHandler = null;

    public static void setGLSurfaceView(Cocos2dxGLSurfaceView glView){
        m_glSurfaceView = glView;
        m_glThreadHandler = m_glSurfaceView.getHandler();
    }

    public static void setActivity(Activity ac){
        m_activity = ac;
        // A no-argument Handler uses the calling thread's looper, so call this from the main
        // thread.
        m_mainThreadHandler = new Handler();
    }

    public static Activity getActivity(){
        return m_activity;
    }

    /**
     * Uses the GL view's queueEvent first, then its handler. With neither set, the runnable runs
     * at once on the caller's thread.
     */
    public static void runOnGLThread(Runnable runnable){
        if(null != m_glSurfaceView)
            m_glSurfaceView.queueEvent(runnable);
        else if(null != m_glThreadHandler)
            m_glThreadHandler.post(runnable);
        else{
            Log.i(TAG, "call runnable invoked on main thread");
            runnable.run();
        }
    }

    /**
     * If neither a handler nor an activity has been set, the runnable is never run.
     */
    public static void runOnMainThread(Runnable runnable){
        if(null != m_mainThreadHandler)
            m_mainThreadHandler.post(runnable);
        else if(null != m_activity)
            m_activity.runOnUiThread(runnable);
    }

    public abstract String getVersion();

    protected long m_cppObjectAddr = 0l;
    public WydExtenderBase(long cppObjAddr){
        m_cppObjectAddr = cppObjAddr;
    }

    public native void callbackByMethodName(long cppObjAddr, String methodName, String params);

    @Override
    protected void finalize(){
        Log.i(TAG, "call finalize()");
    }

    public static boolean isClassExist(String className){
        boolean result = true;
        if(1 > className.length())
            return false;

        // Turns slash-separated names such as a/b/C into a.b.C for Class.forName. An empty name
        // has already returned false.
        String newClassName = className.replace("/", ".");
        try {
            Class.forName(newClassName);
        }catch (ClassNotFoundException e){
            Log.e(TAG, "Class '" + newClassName + "' is not exist");
            result = false;
        }
        return result;
    }
}
