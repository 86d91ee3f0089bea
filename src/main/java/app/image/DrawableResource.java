/*
 * Wraps a Drawable as a resource that can be sized, prepared and released, with kind choosing the
 * handling. Kind 0 treats it as an ordinary drawable. The other kind casts it to Y7.b_2 and
 * reaches through its a.b field to a g_2 loader and that loader's I7.d_2 decoder, whose bitmaps
 * and arrays are measured and handed back on recycle.
 */
package app.image;

import N7.A_2;
import N7.x_2;

import Y7.g_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l_2;

import h8.f_2;

import app.core.k_2;

public final class DrawableResource implements A_2, x_2
{
	public final int kind;
	public final Drawable drawable;

	public DrawableResource(Drawable drawable, int kind)
	{
		this.kind = kind;
		f_2.c(drawable, "Argument must not be null");
		this.drawable = drawable;
	}

	private final void noOp() {}

	@Override
	public final Class a()
	{
		// Kind 0 reports the wrapped drawable's runtime class, and the other kind always reports
		// Y7.b_2.
		switch(this.kind)
		{
			case 0:
				return this.drawable.getClass();
			default:
				return Y7.b_2.class;
		}
	}

	@Override
	public final Object get()
	{
		Drawable drawable0;
		drawable0 = this.drawable;
		// With a constant state, each call yields a new Drawable sharing that state, so callers
		// can set bounds or alpha independently. Without one, the wrapped instance itself is
		// returned.
		Drawable.ConstantState constantState = drawable0.getConstantState();
		Drawable drawable1;
		if(constantState != null)
		{
			drawable1 = constantState.newDrawable();
		}
		else
		{
			drawable1 = drawable0;
		}
		return drawable1;
	}

	@Override
	public final int getSize()
	{
		switch(this.kind)
		{
			case 0:
			{
				Drawable drawable0 = this.drawable;
				// Counts 4 bytes per pixel, so a 100 by 50 drawable gives 20000. The floor of 1
				// keeps the size positive when a dimension is 0.
				return Math.max(1, 4 * drawable0.getIntrinsicHeight() * drawable0.getIntrinsicWidth());
			}
			default:
			{
				g_2 loader = (g_2)((Y7.b_2)this.drawable).a.b;
				I7.d_2 decoder = loader.a;
				// Sums the decoder's buffer limit, the byte array i, the int array j at 4 bytes
				// per entry, and the loader's n.
				int i = decoder.d.limit() + decoder.i.length;
				return decoder.j.length * 4 + i + loader.n;
			}
		}
	}

	@Override
	public void initialize()
	{
		// Unlike the other switches, this one singles out kind 1. The default path still prepares
		// a Y7.b_2 drawable the same way, and also prepares a BitmapDrawable's bitmap.
		switch(this.kind)
		{
			case 1:
				((g_2)((Y7.b_2)this.drawable).a.b).l.prepareToDraw();
				return;
			default:
			{
				Drawable drawable0 = this.drawable;
				if(drawable0 instanceof BitmapDrawable)
				{
					((BitmapDrawable)drawable0).getBitmap().prepareToDraw();
				}
				else if(drawable0 instanceof Y7.b_2)
				{
					((g_2)((Y7.b_2)drawable0).a.b).l.prepareToDraw();
				}
				return;
			}
		}
	}

	@Override
	public final void recycle()
	{
		switch(this.kind)
		{
			case 0:
				break;
			default:
			{
				Y7.b_2 gifDrawable = (Y7.b_2)this.drawable;
				gifDrawable.stop();
				gifDrawable.d = true;
				g_2 loader = (g_2)gifDrawable.a.b;
				loader.c.clear();
				Bitmap bitmap = loader.l;
				// Each loader reference here is nulled after it is handed on, so a repeated call
				// does not pass the same one again.
				if(bitmap != null)
				{
					loader.e.a(bitmap);
					loader.l = null;
				}
				loader.f = false;
				Y7.d_2 current = loader.i;
				l_2 requestManager = loader.d;
				if(current != null)
				{
					requestManager.d(current);
					loader.i = null;
				}
				Y7.d_2 next = loader.k;
				if(next != null)
				{
					requestManager.d(next);
					loader.k = null;
				}
				Y7.d_2 pending = loader.m;
				if(pending != null)
				{
					requestManager.d(pending);
					loader.m = null;
				}
				I7.d_2 decoder = loader.a;
				decoder.l = null;
				byte[] block = decoder.i;
				k_2 provider = decoder.c;
				if(block != null)
				{
					O7.f_2 pool = provider.c;
					if(pool != null)
					{
						pool.l(block);
					}
				}
				int[] table = decoder.j;
				if(table != null)
				{
					O7.f_2 pool = provider.c;
					if(pool != null)
					{
						pool.l(table);
					}
				}
				Bitmap previous = decoder.m;
				if(previous != null)
				{
					provider.b.a(previous);
				}
				decoder.m = null;
				decoder.d = null;
				decoder.s = null;
				byte[] buffer = decoder.e;
				if(buffer != null)
				{
					O7.f_2 pool = provider.c;
					if(pool != null)
					{
						pool.l(buffer);
					}
				}
				loader.j = true;
				return;
			}
		}
	}
}
