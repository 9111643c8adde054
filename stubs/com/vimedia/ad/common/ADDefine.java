// Stand-in for the vimedia ad SDK's definitions (com.vimedia.ad.common.ADDefine): the load result type.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS
    }
}
