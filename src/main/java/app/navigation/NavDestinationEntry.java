/*
 * Comparable entry describing a Destination with its arguments and flags, ordered by compareWith.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationEntry implements Comparable
{
	public final Destination destination;
	public final Bundle args;
	public final boolean isPrimary;
	public final int depth;
	public final boolean isSticky;
	public final int index;

	public NavDestinationEntry(Destination destination, Bundle args, boolean isPrimary, int depth, boolean isSticky, int index)
	{
		Intrinsics.checkNotNullParameter(destination, "destination");
		this.destination = destination;
		this.args = args;
		this.isPrimary = isPrimary;
		this.depth = depth;
		this.isSticky = isSticky;
		this.index = index;
	}

	/**
	 * A positive result means this entry ranks higher. A primary entry beats a non-primary one,
	 * then greater depth wins, then having args beats having none, then more args win, then a
	 * sticky entry beats a non-sticky one, and remaining ties fall to the index difference. Two
	 * primary entries of depth 2 and 1 give 1 before args are looked at.
	 */
	public final int compareWith(NavDestinationEntry other)
	{
		int i2;
		Intrinsics.checkNotNullParameter(other, "other");
		boolean otherPrimary = other.isPrimary;
		if(isPrimary && !otherPrimary)
		{
			return 1;
		}
		else if(!isPrimary && otherPrimary)
		{
			return -1;
		}
		else if((i2 = depth - other.depth) > 0)
		{
			return 1;
		}
		else if(i2 < 0)
		{
			return -1;
		}
		else if(args != null && other.args == null)
		{
			return 1;
		}
		else if(args == null && other.args != null)
		{
			return -1;
		}
		else if(args != null && (i2 = args.size() - other.args.size()) > 0)
		{
			return 1;
		}
		else if(i2 < 0)
		{
			return -1;
		}
		else if(isSticky && !other.isSticky)
		{
			return 1;
		}
		if(!isSticky && other.isSticky)
			return -1;
		return this.index - other.index;
	}

	@Override
	public int compareTo(Object obj)
	{
		return compareWith((NavDestinationEntry)obj);
	}
}
