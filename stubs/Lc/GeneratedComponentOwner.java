// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under an invented name:
// the real interface. It is also the GeneratedComponentManager that Hilt's generated classes test
// the application for (b_2, ComponentManagerProvider, and the invented names of the same test in
// other packages).
package Lc;

public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManagerHolder, b_2, ComponentManagerProvider,
        app.component.GeneratedComponentOwner, components.GeneratedComponentApplication, components.GeneratedComponentManagerHolder,
        component.GeneratedComponentApplication, component.ComponentApplication, generated.GeneratedComponentApp,
        generated.GeneratedComponentApplication, app.component.api.GeneratedComponentApplication {
}
