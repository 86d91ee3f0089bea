// Stand-in for kotlin.reflect.KProperty under an invented name: the property a delegate is read for.
package reflect;

public interface PropertyInfo {
}
