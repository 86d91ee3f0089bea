// Stand-in for Guava's ImmutableList under an invented name (its constructor is not public): a List.
package immutable;

import java.util.List;

public interface DeviceRemovedSubscriber extends List {
}
