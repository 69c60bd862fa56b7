/*
 * Declares the analytics operations that a concrete extender must implement, including
 * lifecycle-style hooks that take a parameter string. getDeviceId is the only one that returns a
 * value, and the constructor passes the native address up.
 */
package wyd.thirdparty;

import wyd.adapter.WydExtenderBase;

public abstract class IWydDataStatistics extends WydExtenderBase {
    public IWydDataStatistics(long cppObjAddr) {
        super(cppObjAddr);
    }

    public abstract void initSDK(String params);
    public abstract void onStart(String params);
    public abstract void onEvent(String params);
    public abstract void onKill(String params);
    public abstract void onPause(String params);
    public abstract void onResume(String params);
    public abstract void setLatitude(String latitude);
    public abstract String getDeviceId(String params);
    public abstract void others(String params);
}
