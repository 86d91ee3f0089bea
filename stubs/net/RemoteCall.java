// Stand-in for retrofit2.Call under an invented name: the real interface.
package net;

public interface RemoteCall<T> extends retrofit2.Call<T> {
}
