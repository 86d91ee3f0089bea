/*
 * Decides whether to open the release note screen for the current device, logging each check as it
 * goes. The connection must be Connected, the device must be of Mars type, and its address must
 * not be marked true in notedAddresses. Its OS version must also fall in a fixed range, and a
 * stored count for that address must be below 3. parseVersionNumber turns the version strings into
 * comparable numbers.
 */
package app.releasenote;

import G7.c_2;

import app.update.FotaUpdateStore;

import Zd.o;

import android.app.Activity;
import android.content.Intent;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.mars.releasenote.ReleaseNoteActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import we.g_2;

import zf.b_2;
import zf.d_2;

public abstract class ReleaseNoteChecker
{
	/**
	 * Maps a device address to whether it is already marked; a missing entry counts as not marked.
	 */
	public static final LinkedHashMap notedAddresses = new LinkedHashMap();

	// Turns a dotted version such as "3.25.1.22" into a number by joining its parts as two-digit groups
	public static long parseVersionNumber(String s)
	{
		Pattern pattern = Pattern.compile("\\.");
		Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
		CharSequence charsequence = s;
		g_2.I(0);
		Matcher matcher = pattern.matcher(charsequence);
		List parts;
		if(!matcher.find())
		{
			parts = ae.o.f(charsequence.toString());
		}
		else
		{
			List list = new ArrayList(10);
			int start = 0;
			do
			{
				list.add(charsequence.subSequence(start, matcher.start()).toString());
				start = matcher.end();
			}
			while(matcher.find());
			list.add(charsequence.subSequence(start, charsequence.length()).toString());
			parts = list;
		}
		ListIterator listIterator;
		List trimmed;
		trim:
		{
			if(!parts.isEmpty())
			{
				// Walks back from the end to the last non-empty part. nextIndex() then equals that
				// part's position, so the count passed on with the parts includes it and
				// everything before it.
				listIterator = parts.listIterator(parts.size());
				for(;;)
				{
					if(!listIterator.hasPrevious())
						break;
					if(((String)listIterator.previous()).length() != 0)
					{
						trimmed = ae.n.P((Iterable)parts, listIterator.nextIndex() + 1);
						break trim;
					}
				}
			}
			trimmed = ae.w_2.a;
		}
		final String[] numbers = (String[])((Collection)trimmed).toArray(new String[0]);
		StringBuilder sb = new StringBuilder();
		for(String str : numbers)
		{
			sb.append(String.format("%02d", new Object[]{Integer.valueOf(Integer.parseInt(str))}));
		}
		String sb_string = sb.toString();
		Intrinsics.checkNotNullExpressionValue(sb_string, "toString(...)");
		return Long.parseLong(sb_string);
	}

	public static void showIfNeeded(Activity activity)
	{
		String str;
		boolean b;
		try
		{
			// Each check returns early on failure, so the activity starts only after all of them
			// pass.
			boolean b2 = ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected;
			b_2 logger = d_2.a;
			logger.f("isConnected = " + b2);
			if(!b2)
				return;
			ConnectivityComponent instance = ConnectivityComponent.INSTANCE;
			Device device = instance.getDeviceManager().getCurrentDevice().getValue();
			if((device != null ? device.getType() : null) instanceof Device.Type.Mars)
				b = true;
			else b = false;
			logger.f("isMars = " + b);
			if(!b)
				return;
			Device currentDevice = instance.getDeviceManager().getCurrentDevice().getValue();
			if(currentDevice != null)
			{
				str = currentDevice.getAddress();
			}
			else
			{
				str = null;
			}
			// With no current device, the null address is looked up too and counts as not noted
			// unless the map holds a null key.
			Boolean bool = (Boolean)notedAddresses.get(str);
			if(bool != null)
			{
				b = bool.booleanValue();
			}
			else
			{
				b = false;
			}
			logger.f("isNoted = " + b);
			if(b)
				return;
			GeneralSettingsRepository generalSettingsRepository = GeneralSettingsRepository.INSTANCE;
			String osVersion = generalSettingsRepository.getGeneralSettings().getValue().getOsVersion();
			Intrinsics.checkNotNullParameter(osVersion, "version");
			long version = parseVersionNumber(osVersion);
			long minVersion = parseVersionNumber("3.25.1.22");
			long maxVersion = parseVersionNumber("3.25.1.28");
			boolean b3;
			if(version >= minVersion && version <= maxVersion)
			{
				b3 = true;
			}
			else b3 = false;
			logger.f("inVersion = " + b3);
			if(!b3)
				return;
			kotlin.Lazy lazy = FotaUpdateStore.preferences;
			Intrinsics.checkNotNull(str);
			// The count is read from FotaUpdateStore preferences under the address plus
			// "_noted_times", defaulting to 0; this method never changes it.
			int i = FotaUpdateStore.getPreferences().getInt(str.concat("_noted_times"), 0);
			logger.f("noteTimes = " + i);
			if(i >= 3)
				return;
		}
		catch(Exception e)
		{
			// Any exception from the checks, such as an unparsable version, is logged and stops
			// the screen from opening.
			d_2.a.f("exception " + e.getMessage());
			return;
		}
		// Reached only when every check passes. It sits outside the try, so failures here are not
		// caught by it.
		c_2.R(new Intent(activity, ReleaseNoteActivity.class));
	}
}
