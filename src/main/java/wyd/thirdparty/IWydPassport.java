/*
 * Declares the account and purchase operations that a concrete extender must implement.
 * getLoginUin and setLoginUin read and write a login identifier, isLogin returns void, and the
 * constructor forwards the native object address to WydExtenderBase.
 */
package wyd.thirdparty;

import wyd.adapter.WydExtenderBase;

public abstract class IWydPassport  extends WydExtenderBase{
    public IWydPassport(long cppObjAddr) {
        super(cppObjAddr);
    }

    public abstract void initSDK(String params);
    public abstract void login(String params);
    public abstract void appVersionUpdate(String params);
    public abstract void enterPlatform(String params);
    public abstract void startPurchase(String params);
    public abstract void isLogin(String params);
    public abstract void logout(String params);
    public abstract String getLoginUin();
    public abstract void setLoginUin(String uin);
    public abstract void others(String params);
}
