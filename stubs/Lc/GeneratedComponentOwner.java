// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under an invented name:
// the real interface. It is also the GeneratedComponentManager that Hilt's generated classes test
// the application for (b_2, ComponentManagerProvider).
package Lc;

public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManagerHolder, b_2, ComponentManagerProvider {
}
