// Stand-in for com.google.gson.JsonParser under its minified name (R8): c(json) = parseString, handing on to the
// real parser; the element comes back as the JsonElement stand-in ta.q_2.
package app.misc;

import com.google.gson.JsonParser;

public final class P5_2 {
    private P5_2() {
    }

    public static ta.q_2 c(String json) {
        return new ta.q_2(JsonParser.parseString(json));
    }
}
