/*
 * A one-argument function object for the CodecViewHolder(View) constructor; invoke casts its
 * argument to View and returns a new role 0 holder, so an argument that is not a View throws
 * ClassCastException.
 */
package app.ui.input;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.runtime.FunctionRef;

public final class ViewHolderFactory extends FunctionRef implements Function1 {
   /**
    * One shared instance; the arity of 1 matches the single View argument.
    */
   public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, CodecViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      return new CodecViewHolder(view);
   }

   public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
