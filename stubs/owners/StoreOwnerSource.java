// Stand-in for the ownerProducer lambda of AndroidX's viewModels() under an invented name: it gives the
// ViewModelStoreOwner.
package owners;

public interface StoreOwnerSource extends kotlin.jvm.functions.Function0<Object> {
}
