// Stand-in for com.google.gson.GsonBuilder under its minified name (R8). The real class is final, so
// this builds with one: field j is the serializeNulls flag R8 set directly (probable), a() = create()
// (handed back as the Gson stand-in l_2).
package ta;

import com.google.gson.GsonBuilder;

public final class m_2 {
    public boolean j;

    public l_2 a() {
        GsonBuilder builder = new GsonBuilder();
        if (j) {
            builder.serializeNulls();
        }
        return new l_2(builder.create());
    }
}
