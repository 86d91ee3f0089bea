// Stand-in for com.google.gson.Gson (fromJson) under an invented name: hands on to a real Gson.
package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public Object fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonClass(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
