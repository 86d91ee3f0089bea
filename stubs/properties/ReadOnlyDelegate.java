// Stand-in for kotlin.properties.ReadOnlyProperty under an invented name.
package properties;

public interface ReadOnlyDelegate {
    Object getValue(Object thisRef, reflect.PropertyInfo property);
}
