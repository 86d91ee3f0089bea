/*
 * Cache key whose equality also requires the other object to be a DrawableCacheKey before the
 * inherited comparison runs.
 */
package app.image;

import com.bumptech.glide.m_2;

public final class DrawableCacheKey extends m_2
{
	public final boolean equals(Object obj)
	{
		boolean equals;
		equals = obj instanceof DrawableCacheKey;
		if(equals)
		{
			return super.equals(obj);
		}
		return false;
	}
}
