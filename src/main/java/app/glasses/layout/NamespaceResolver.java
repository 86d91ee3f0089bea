package app.glasses.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import org.apache.poi.javax.xml.namespace.NamespaceContext;

import androidx.viewbinding.ViewBinding;
import app.xml.ElementName;
import app.xml.NamespaceBindings;

/**
 * Serves two roles chosen by the constructor: a view binding, or a namespace scope of kind 2. The
 * fields are untyped so both roles can share them, and each method casts them to the type its role
 * stored.
 */
public final class NamespaceResolver implements ViewBinding {
    public final int kind;
    public Object parent, owner, prefix;
    public Object namespaces;
	public Object defaultUri;

    public NamespaceResolver(ConstraintLayout cl, View pv, TextView tv, TextView tv2, TextView tv3, int type) {
        this.kind = type;
        this.parent = cl;
        this.owner = pv;
        this.prefix = tv;
        this.defaultUri = tv2;
        this.namespaces = tv3;
    }

    /**
     * Root scope of kind 2 with no parent, owner, bindings or default uri. defaultUri must be set
     * before lookupNamespace or a default-prefix match, and hashCode needs an owner.
     */
    public NamespaceResolver() {
        kind = 2;
    }

    /**
     * Child scope that shares the parent's bindings object and inherits its default uri.
     * parentContext must not be null, and its defaultUri must be a String.
     */
    public NamespaceResolver(NamespaceResolver parentContext, ElementName owner,
                           String prefix, NamespaceBindings bindings) {
        this.kind = 2;
        this.defaultUri = "";
        this.parent = parentContext;
        this.owner = owner;
        this.prefix = prefix;
        this.namespaces = bindings;
        this.defaultUri = (String) parentContext.defaultUri;
    }

    /**
     * Binds the prefix to the uri in this resolver's own bindings, replacing
     * a binding of the same prefix in the current scope. Bindings still
     * shared with the parent are copied first.
     */
    public void putNamespace(String prefix, String uri) {
        NamespaceBindings b = (NamespaceBindings)namespaces;
        if (b == null) {
            b = NamespaceBindings.create();
            namespaces = b;
        } else {
            NamespaceResolver parentContext = (NamespaceResolver)parent;
            // A bindings object still identical to the parent's is replaced before the write, so
            // the write goes to an object the parent does not hold.
            if (parentContext != null &&
                    ((((NamespaceBindings)parentContext.namespaces) == b))) {
                b = new NamespaceBindings(b.entries, b.size,0);
                namespaces = b;
            }
        }
        String[] entries = b.entries;
        int h = prefix.hashCode();
        int end = b.size;
        // entries alternate prefix and uri
        for (int i = b.scopeStart; i < end; i += 2) {
            String str = entries[i];
            if (str == prefix || (str.hashCode() == h && str.equals(prefix))) {
                entries[i + 1] = uri;
                return;
            }
        }
        // Grows by doubling, e.g. 8 slots full at size 8 become 16. One check covers both appends
        // as long as the length stays even.
        if (b.size >= entries.length) {
            entries = Arrays.copyOf(entries, entries.length << 1);
            b.entries = entries;
        }
        entries[b.size++] = prefix;
        entries[b.size++] = uri;
    }

    /**
     * Generates a prefix made of the given prefix and a number that is
     * neither bound here nor in the given namespace context.
     *
     * @param nsc optional namespace context to check for conflicts
     * @param prefix prefix to use
     * @param count reference to first unused - used both as input and
     * output parameter
     */
    public String generatePrefix(NamespaceContext nsc, String prefix, int[] count) {
        if (namespaces == null) {
            namespaces = NamespaceBindings.create();
        }
        NamespaceBindings b = (NamespaceBindings)namespaces;
        String[] entries = b.entries; // no clone, we won't add
        int index = count[0];
        String gen;
        do {
            // Interned so the identity check below matches interned entries without calling
            // equals.
            gen = (prefix + index).intern();
            ++index;

			// Breaking out of this block marks the candidate as taken, and the loop tries the next
			// number. A plain break ends the loop with gen free.
			taken:
            {
                int h = gen.hashCode();

                // Scans every binding, newest first and across all scopes, stepping over the uri
                // slots.
                int i = b.size - 2;
                while (i >= 0) {
                    String str = entries[i];
                    if (str == gen || (str.hashCode() == h && str.equals(gen))) {
                        break taken;
                    }

                    i -= 2;
                }

                if (nsc == null) {
                    break;
                }

                if (nsc.getNamespaceURI(gen) == null) {
                    break;
                }
            }

        } while (true);

        // Example: with prefix "ns", count 1 and ns1 bound, ns2 is returned and count becomes 3.
        count[0] = index;
        return gen;
    }

    /**
     * Looks up the prefix bound to the given uri; the default namespace
     * uri maps to the empty prefix.
     */
    public String lookupNamespace(String uri) {
        // defaultUri must be non-null. A match returns the empty prefix before any binding is
        // consulted.
        if (((String) defaultUri).equals(uri)) {
            return "";
        }
        NamespaceBindings b = (NamespaceBindings)namespaces;
        if (b != null) {
            String boundPrefix = b.findPrefixByUri(uri);
            if (boundPrefix != null) {
                return boundPrefix;
            }
        }
        return null;
    }

    /**
     * Tests whether given prefix is bound to the given uri, here or in the
     * given namespace context.
     */
    public boolean matchesNamespace(String prefix, String uri,
                                    NamespaceContext namespaceContext)
    {
        boolean matchesDefaultNS = ((prefix == null) || (prefix.length() == 0));

        if (!matchesDefaultNS) {
            // the "xml" prefix is always bound to the XML namespace
            if("xml".equals(prefix)){
                 // uri must be non-null here.
                 return uri.equals("http://www.w3.org/XML/1998/namespace");
            }

            String bindingElseWhere;
            NamespaceBindings b = (NamespaceBindings)namespaces;
            if(b == null) {
                bindingElseWhere = null;
            } else {
                bindingElseWhere = b.findUriByPrefix(prefix);
            }

            // fall back to the given context for prefixes not bound here
            if((bindingElseWhere == null) && (namespaceContext != null)) {
                bindingElseWhere = namespaceContext.getNamespaceURI(prefix);
            }

            return ((bindingElseWhere != null) &&
                (bindingElseWhere == uri || bindingElseWhere.equals(uri)));
        }

        // A null uri gives false here.
        return ((String) defaultUri).equals(uri);
    }

	@Override
	public View getRoot() {
		// Both branches cast parent, so this works only for instances built by the view
		// constructor.
		switch (kind) {
			case 0:
				return (ConstraintLayout)parent;
			default:
				return (ConstraintLayout)parent;
		}
	}

	@Override
	public int hashCode() {
		// Scopes hash by owner element, so owner must be non-null. Other kinds use identity
		// hashing.
		switch (kind) {
			case 2:
				return ((ElementName)owner).hashCode();
			default:
				return super.hashCode();
		}
	}
}
