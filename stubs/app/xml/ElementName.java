// Stand-in for the element name type of the StAX writer bundled with the Android build of POI (the
// owner of a namespace scope; see NamespaceBindings). Scopes hash by their owner, so two names are
// equal when prefix, local name and namespace uri are.
package app.xml;

import java.util.Objects;

public final class ElementName {
    public final String prefix;
    public final String localName;
    public final String namespaceUri;

    public ElementName(String prefix, String localName, String namespaceUri) {
        this.prefix = prefix;
        this.localName = localName;
        this.namespaceUri = namespaceUri;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ElementName)) {
            return false;
        }
        ElementName name = (ElementName) other;
        return Objects.equals(prefix, name.prefix) && Objects.equals(localName, name.localName)
                && Objects.equals(namespaceUri, name.namespaceUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(prefix, localName, namespaceUri);
    }
}
