/*
 * Declares the social-platform operations that a concrete extender must implement, covering login,
 * user and friend queries, sharing, invites and logout. Every method takes a parameter string and
 * returns void, and the constructor forwards the native address to WydExtenderBase.
 */
package wyd.thirdparty;

import wyd.adapter.WydExtenderBase;

public abstract class IWydSocial extends  WydExtenderBase
{
    public IWydSocial(long cppObjAddr)
    {
        super(cppObjAddr);
    }
    public abstract void initSDK(String params);
    public abstract void login(String params);
    public abstract void getUserInfo(String params);
    public abstract void share(String params);
    public abstract void getFriends(String params);
    public abstract void getFollowers(String params);
    public abstract void getBilateral(String params);
    public abstract void logout(String params);
    public abstract void getTokenInfo(String params);
    public abstract void invite(String params);
    public abstract void others(String params);
}
