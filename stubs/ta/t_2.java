// Stand-in for com.google.gson.JsonObject under its minified name (R8). The real class is final and
// its member map private, so this keeps the members in a (values are the real elements or their
// stand-ins): n(name) = get(name), toJsonObject() builds the real object.
package ta;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 extends q_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

    public t_2() {
        super(new JsonObject());
    }

    public t_2(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            a.put(entry.getKey(), entry.getValue());
        }
    }

    public q_2 n(String name) {
        Object value = a.get(name);
        if (value == null || value instanceof q_2) {
            return (q_2) value;
        }
        return new q_2((JsonElement) value);
    }

    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> entry : a.entrySet()) {
            Object value = entry.getValue();
            object.add(entry.getKey(), value instanceof t_2 ? ((t_2) value).toJsonObject()
                    : value instanceof q_2 ? ((q_2) value).element : (JsonElement) value);
        }
        return object;
    }
}
