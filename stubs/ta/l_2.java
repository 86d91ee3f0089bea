// Stand-in for com.google.gson.Gson under its minified name (R8). The real class is final, so this
// holds one (a default Gson, or the one m_2 builds), with the minified members handing on:
// c = fromJson(json, Class), d = fromJson(json, Type), h = toJson(Object), j = toJson of the
// JsonObject stand-in t_2.
package ta;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class l_2 {
    public final Gson gson;

    public l_2() {
        this(new Gson());
    }

    public l_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T c(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T d(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String h(Object src) {
        return gson.toJson(src);
    }

    public String j(t_2 json) {
        return gson.toJson(json.toJsonObject());
    }
}
