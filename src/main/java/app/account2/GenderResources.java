/*
 * Fixed GenderRes values for codes 0 to 3. OTHER reuses the female image, paired with the not-set
 * text.
 */
package app.account2;

import cn.taltenex.mercury.R;

public abstract class GenderResources
{
	public static final GenderRes MALE = new GenderRes(1, R.string.male, R.mipmap.male);
	public static final GenderRes UNSPECIFIED = new GenderRes(0, R.string.unspecified, R.mipmap.unspecified);
	public static final GenderRes FEMALE = new GenderRes(2, R.string.female, R.mipmap.female);
	public static final GenderRes OTHER = new GenderRes(3, R.string.profile_not_set, R.mipmap.female);
}
