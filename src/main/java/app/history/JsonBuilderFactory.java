/*
 * Builds an object from a new ta.m_2 after setting its j field to true, serving as a lazy
 * initializer.
 */
package app.history;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class JsonBuilderFactory extends Lambda implements Function0 {
    public static final JsonBuilderFactory INSTANCE = new JsonBuilderFactory(0);

    public JsonBuilderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        ta.m_2 jsonBuilder = new ta.m_2();
        jsonBuilder.j = true;
        return jsonBuilder.a();
    }
}
