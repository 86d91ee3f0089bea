// Stand-in for a kotlin.properties observable property under a renamed name: update sets the value, as the call site uses it.
package properties;

public interface ConstrainedProperty {
    void update(Object value);
}
