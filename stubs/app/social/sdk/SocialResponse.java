// Stand-in for the closed vimedia social (WeChat sign-in) SDK's answer: a code (1 = success), a message and the
// user fields it copies into a map.
package app.social.sdk;

import java.util.HashMap;
import java.util.Map;

public class SocialResponse {
    private final int code;
    private final String message;
    private final Map<String, Object> fields = new HashMap<>();

    public SocialResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void fillMap(Map<String, Object> map) {
        map.putAll(fields);
    }

    @Override
    public String toString() {
        return "SocialResponse[" + code + ", " + message + "]";
    }
}
