// Stand-in for the closed vimedia social (WeChat sign-in) SDK's result listener.
package app.social.sdk;

public interface SocialListener {
    void onResult(SocialResponse response);
}
