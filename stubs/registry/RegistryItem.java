// Stand-in for an entry of a registry under an invented name (an awaiter a coroutine registered).
package registry;

public class RegistryItem {
    public final Object value;

    public RegistryItem(Object value) {
        this.value = value;
    }
}
