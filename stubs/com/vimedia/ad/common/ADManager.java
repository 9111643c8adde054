// Stand-in for the vimedia ad SDK's ad manager (com.vimedia.ad.common.ADManager): only its ad event listener type.
// No SDK is in this build, so no event is ever sent.
package com.vimedia.ad.common;

import app.error.model.ad.LoadError;

public class ADManager {
    public interface oOo00O0 {
        void oooO0oo0(ADParam p, int state);

        void oOo00O0(ADParam p);

        void o0ooo00O(ADParam p);

        void oooOOooO(ADParam p, ADDefine.ADResult state, LoadError t);
    }
}
