// Stand-in for an observable value holder of an outside library under an invented name: currentValue is
// handed to each dependent property.
package notifiers;

public class Notifier {
    public volatile Object currentValue;
}
