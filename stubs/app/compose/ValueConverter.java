// Stand-in for Compose animation-core's TwoWayConverter under an invented name (plain stand-in runtime):
// turns a value into its AnimationVector and back.
package app.compose;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public final Function1<Object, SceneType> convertToVector;
    public final Function1<SceneType, Object> convertFromVector;

    public ValueConverter(Function1<Object, SceneType> convertToVector, Function1<SceneType, Object> convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
