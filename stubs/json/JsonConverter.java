// Stand-in for com.google.gson.Gson under a renamer name (Gson is final): hands on to a real Gson.
package json;

import java.lang.reflect.Type;

public final class JsonConverter {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
