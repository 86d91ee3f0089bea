// Stand-in for kotlin.jvm.internal.ClassReference (a KClass) under a renamed name: extends the real interfaces; the
// object behind it hands every call on to the real class reference.
package app.runtime;

public interface ClassRef extends kotlin.reflect.KClass, kotlin.jvm.internal.ClassBasedDeclarationContainer {
}
