// Stand-in for kotlin.jvm.internal.CallableReference under a renamed name: extends the real class; name is the
// real reference's name as a field.
package jvm.internal;

public abstract class NamedReference extends kotlin.jvm.internal.CallableReference {
    public final String name;

    public NamedReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.name = name;
    }
}
