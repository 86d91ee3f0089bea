// Stand-in for an R8 artefact (no real counterpart): the ActivityResultCallback that Kotlin's SAM conversion
// made around a function; each result is handed on to that function.
package editor;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class EditorContext implements ActivityResultCallback<Object> {
    private final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public EditorContext(Function1<?, ?> function) {
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onActivityResult(Object result) {
        function.invoke(result);
    }
}
