/*
 * Stand-in for the cocos2d-x engine's GL view, which the game supplies: queueEvent runs
 * each event on one thread of its own that stands for the engine's GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    private final ExecutorService m_glThread = Executors.newSingleThreadExecutor();

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void queueEvent(Runnable runnable) {
        m_glThread.execute(runnable);
    }
}
