// Stand-in for com.google.gson.JsonPrimitive under its minified name (R8). The real class is final,
// so this holds one.
package ta;

import com.google.gson.JsonPrimitive;

public final class u_2 extends q_2 {
    public u_2(Boolean value) {
        super(new JsonPrimitive(value));
    }
}
