// Stand-in for the vimedia ad SDK's ad item (com.vimedia.ad.common.ADParam): the members the app calls. No SDK is in
// this build, so no real ad item is ever handed out.
package com.vimedia.ad.common;

import app.error.model.ad.LoadError;

public class ADParam {
    public static final int ADItemStaus_Loading = 0;
    public static final int ADItemStaus_LoadSuccess = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadUnknow = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String type;
    private final int ecpm;
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus = 0;

    public ADParam() {
        this(0, "", 0);
    }

    public ADParam(int id, String type, int ecpm) {
        this.id = id;
        this.type = type;
        this.ecpm = ecpm;
    }

    public int getId() { return id; }
    public String getType() { return type; }
    public int getEcpm() { return ecpm; }
    public String getPlatformName() { return ""; }
    private String positionName = "";
    public String getPositionName() { return positionName; }
    public void setPositionName(String value) { positionName = value; }
    public String getStrategyName() { return ""; }
    public LoadError getLoadError() { return null; }
    public void setLockStatus(int value) { lockStatus = value; }
    public int getLockStatus() { return lockStatus; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }
    private final java.util.Map<String, String> extraInfo = new java.util.HashMap<>();
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    private final java.util.Map<String, Object> params = new java.util.HashMap<>();
    public java.util.Map<String, Object> getParams() { return params; }
    public com.vimedia.ad.nat.NativeData getNativeData() { return null; }
    public boolean isDiscarded() { return status == ADItemStaus_Closed; }
    public void onSelfShow() { }
    public void onADShow() { status = ADItemStaus_Opened; }
}
