// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// The library's LazyItemScope (an interface) under another name: androidx.compose.foundation.lazy.LazyItemScope is one.
package lazy;

public interface LazyItemScope {
}
