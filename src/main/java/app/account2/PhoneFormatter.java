/*
 * Joins a country code and a number with a dash, so "44" and "12345" give "44-12345". Only the
 * number is null-checked.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFormatter
{
	public static String format(String countryCode, String number)
	{
		Intrinsics.checkNotNullParameter(number, "number");
		return countryCode + "-" + number;
	}

	// The name the phone screens call.
	public static String joinDashed(String countryCode, String number)
	{
		return format(countryCode, number);
	}
}
