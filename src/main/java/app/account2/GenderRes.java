/*
 * Immutable value pairing a gender code with a text resource id and an image resource id.
 * Equality, hashing and the text form all use the three fields, so two instances built from the
 * same numbers compare equal.
 */
package app.account2;

import anet.channel.l_2;

public final class GenderRes
{
	public final int gender;
	public final int textId;
	public final int imageId;

	public GenderRes(int gender, int textId, int imageId)
	{
		this.gender = gender;
		this.textId = textId;
		this.imageId = imageId;
	}

	public final boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(!(obj instanceof GenderRes))
			return false;
		GenderRes genderres;
		genderres = (GenderRes)obj;
		int i = genderres.gender;
		if(gender != i)
			return false;
		if(textId != genderres.textId)
			return false;
		else if(imageId != genderres.imageId)
			return false;
		return true;
	}

	public final int hashCode()
	{
		// Built from the same three fields that equals compares, so equal values hash alike.
		return Integer.hashCode(imageId) + U2.g_2.d(textId, Integer.hashCode(gender) * 31, 31);
	}

	public final String toString()
	{
		StringBuilder sb;
		sb = new StringBuilder("GenderRes(gender=");
		sb.append(gender);
		sb.append(", textId=");
		sb.append(textId);
		sb.append(", imageId=");
		return l_2.q(sb, imageId, ')');
	}
}
