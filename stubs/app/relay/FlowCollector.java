// Stand-in for Compose animation-core's spring Animations without a threshold vector
// (VectorizedSpringSpec over one FloatSpringSpec with the default visibility threshold 0.01) under
// an invented name (plain stand-in runtime).
package app.relay;

import app.compose.SpringFloatSpec;
import app.compose.ValueProvider;

public class FlowCollector extends ValueProvider {
    public FlowCollector(float dampingRatio, float stiffness) {
        super(new SpringFloatSpec(dampingRatio, stiffness, 0.01f));
    }
}
