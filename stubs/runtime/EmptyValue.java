// Stand-in for the type of Compose's Composer.Empty under an invented name (plain stand-in runtime):
// x0.CompositionKey.Empty is the one value.
package runtime;

public interface EmptyValue {
}
