// Stand-in for org.apache.poi.javax.xml.namespace.NamespaceContext, the Android re-packaging of POI's javax.xml
// (stock poi-ooxml 5.2.5 lacks it): the platform's javax.xml.namespace.NamespaceContext under that name.
package org.apache.poi.javax.xml.namespace;

public interface NamespaceContext extends javax.xml.namespace.NamespaceContext {
}
