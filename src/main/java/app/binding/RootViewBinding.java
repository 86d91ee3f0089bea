package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding role of CodecViewHolder: it hands out the root view of the layout it bound.
 */
public interface RootViewBinding extends ViewBinding {
}
