package o0ooO0O0.oOo00O0.oOo00O0;

import java.util.List;

import util.json.gson.JsonUtils;

/** The obfuscated name of the app's JSON helpers; oooOOooO reads a JSON array as a list. */
public final class oOo00O0 {
    private oOo00O0() {}

    public static <T> List<T> oooOOooO(String json, Class<T> type) {
        return JsonUtils.INSTANCE.fromJsonList(json, type);
    }
}
