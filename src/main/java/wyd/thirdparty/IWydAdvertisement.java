/*
 * Declares the advertising operations that a concrete extender must implement. Only getUnitID
 * returns a value, and the constructor passes the native object address on to WydExtenderBase.
 */
package wyd.thirdparty;

import wyd.adapter.WydExtenderBase;

public abstract class IWydAdvertisement extends  WydExtenderBase
{
    public IWydAdvertisement(long cppObjAddr)
    {
        super(cppObjAddr);
    }

    public abstract void initSDK(String params);
    public abstract void initWithAdUnitID(String adType);
    public abstract void adShow(String params);
    public abstract void adHide(String params);
    public abstract String getUnitID(String params);
    public abstract void queryScore(String params);
    public abstract void reduceScore(String params);
    public abstract void others(String params);
}
