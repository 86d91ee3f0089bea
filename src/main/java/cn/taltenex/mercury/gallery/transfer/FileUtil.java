/*
 * Constants for the glasses link: protocol command names, message header and progress codes, the
 * fixed frame length, and content-provider URIs built from the app's package name.
 */
package cn.taltenex.mercury.gallery.transfer;

import com.blankj.utilcode.util.Utils;

import cn.taltenex.mercury.gallery.database.DataContentProvider;

import strings.StringUtils;

public class FileUtil {

	public static final String glassDeviceAdd = "02:00:00:AA:BB:01";

	public static final String PASSWORD = "YOUR_PASSWORD";
	public static final String PREFIX_NETWORK_NAME = "DIRECT-SmartGlass-";

	/**
	 * Frame size used by MessageSenderTask: one header byte plus LENGTH - 1 = 1023 payload bytes,
	 * so each frame is 1024 bytes before any trailing ids.
	 */
	public static final int LENGTH = 1024;


	public static final String A_MOD = "A_MOD";
	public static final String Q_MOD = "Q_MOD";
	public static final String A_FILE = "A_FILE";

	public static final String A_RESYNC = "A_RESYNC";
	public static final String Q_RESYNC = "Q_RESYNC";

	public static final String A_PULL = "A_PULL";
	public static final String Q_PULL = "Q_PULL";
	public static final String A_SYNC = "A_SYNC";
	public static final String Q_SYNC = "Q_SYNC";
	public static final String A_GET_FILE_LIST_FOR_ID = "A_getFileListForId";
	public static final String A_NEW = "A_NEW";
	public static final String A_NEGOTIATE = "A_negotiate";
	public static final String file_L = "L";
	public static final String file_M = "M";

	public static final int A_SYNC_COMPLETE = 9;
	public static final int CLOSE_SOCKET_TIMER = 10;
	public static final int SOCKET_SLEEP_TIME = 300000;

	// 消息头
	public static final int SHORT_CMD = 1;
	/**
	 * For this type, MessageSenderTask appends the ids bytes after the fixed frame and then
	 * flushes.
	 */
	public static final int MESSAGE = 2;
	/**
	 * MessageSenderTask writes a frame of this type but does not flush it.
	 */
	public static final int FILE = 3;

	/**
	 * These codes overlap the header types above (PULL_THUMBNAIL_LARGE_DONE and FILE are both 3),
	 * so the two groups are told apart only by where they are used.
	 */
	public static final int PULL_THUMBNAIL_LARGE_DONE = 3;
	public static final int SYNC_SINGLE_ORIOGINAL_PROGRESS = 4;
	public static final int SYNC_MULTI_ORIOGINAL_PROGRESS = 5;
	public static final int SYNC_THUMBNAIL_540P_NUM = 6;
	public static final int SYNC_THUMBNAIL_540P_PROGRESS = 7;

	public static final int MOD_PROGRESS = 8;

	public static final String MEDIA_INFO = "media_info";

	public static final String mod_op_delete = "delete";
	public static final String mod_op_favorite = "favorite";

	public static final String PRE_PATH = DataContentProvider.ROOT_PATH;
	public static final String AUTHORITIES =  "content://" + Utils.getApp().getPackageName() + ".gallery.provider";
	public static final String TABLE_PHOTOS_URI = StringUtils.concat(AUTHORITIES,"/photos");
	public static final String TABLE_GLASSES_URI =  StringUtils.concat(AUTHORITIES,"/glasses");
}
