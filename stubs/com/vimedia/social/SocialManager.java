// Stand-in for the closed vimedia social SDK (WeChat sign-in, com.vimedia.social.SocialManager). WeChat can't be
// reached here: every login or user-info request is answered at once with a failure, "not signed in".
package com.vimedia.social;

import app.social.sdk.SocialListener;
import app.social.sdk.SocialResponse;

public class SocialManager {
    public static final int CODE_NOT_SIGNED_IN = -1;
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void login(int type, SocialListener listener) {
        listener.onResult(new SocialResponse(CODE_NOT_SIGNED_IN, "not signed in"));
    }

    public void updateUserInfo(int type, SocialListener listener) {
        listener.onResult(new SocialResponse(CODE_NOT_SIGNED_IN, "not signed in"));
    }
}
