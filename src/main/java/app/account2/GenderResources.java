package app.account2;

public abstract class GenderResources
{
	public static final GenderRes MALE = new GenderRes(1, 2132017263, 2131755178);
	public static final GenderRes UNSPECIFIED = new GenderRes(0, 2132017262, 2131755177);
	public static final GenderRes FEMALE = new GenderRes(2, 2132017264, 2131755179);
	/**
	 * OTHER reuses FEMALE's image id; only its gender and text differ.
	 */
	public static final GenderRes OTHER = new GenderRes(3, 2132017198, 2131755179);
}
