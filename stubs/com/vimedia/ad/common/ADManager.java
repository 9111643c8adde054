// Stand-in for the vimedia ad SDK's ad manager (com.vimedia.ad.common.ADManager): only its ad event listener type.
// No SDK is in this build, so no event is ever sent and no placement is ever ready.
package com.vimedia.ad.common;

import app.error.model.ad.LoadError;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() { return INSTANCE; }

    public boolean isADReady(String positionName) { return false; }

    public ADParam getReadyParam(String positionName) { return null; }

    public interface oOo00O0 {
        void oooO0oo0(ADParam p, int state);

        void oOo00O0(ADParam p);

        void o0ooo00O(ADParam p);

        void oooOOooO(ADParam p, ADDefine.ADResult state, LoadError t);
    }
}
