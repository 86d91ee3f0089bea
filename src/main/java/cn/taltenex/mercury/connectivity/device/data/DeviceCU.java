/*
 * Holds two fixed device code strings as public constants; the class declares nothing else.
 */
package cn.taltenex.mercury.connectivity.device.data;

import org.jetbrains.annotations.NotNull;

public abstract class DeviceCU {
	@NotNull
	public static final String DEVICE_TYPE_X3_CU = "ARGF20-2B4FCN5";
	@NotNull
	public static final String DEVICE_TYPE_MARS_CU = "XRGF50-2D4FCN4";
}
