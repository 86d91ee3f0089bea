// Stand-in for com.google.gson.JsonElement under its minified name (R8). The real class can't be
// extended usefully, so this holds one: f = getAsInt, k = getAsString, i = getAsJsonObject (as t_2).
package ta;

import com.google.gson.JsonElement;

public class q_2 {
    public final JsonElement element;

    public q_2(JsonElement element) {
        this.element = element;
    }

    public int f() {
        return element.getAsInt();
    }

    public String k() {
        return element.getAsString();
    }

    public t_2 i() {
        return new t_2(element.getAsJsonObject());
    }
}
