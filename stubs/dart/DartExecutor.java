// Stand-in for io.flutter.embedding.engine.dart.DartExecutor under an invented name (renaming pass): the same messenger.
package dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends io.flutter.embedding.engine.dart.DartExecutor {
    public final BinaryMessenger messenger = this;
}
