/*
 * Describes one gallery photo or video as a Serializable record of local and remote ids, names,
 * MIME type, date, duration, orientation and two flag fields. Path getters choose between the
 * regular display name and the HC display name, and use the HC one only when isHCEnabled holds.
 * File paths go under DataContentProvider's root in a per-device camera folder, and cache paths go
 * under its cache path. Favorite and sync state each use bit 1 for local and bit 2 for remote.
 */
package cn.taltenex.mercury.gallery.model;

import android.net.Uri;

import cn.taltenex.mercury.gallery.database.DataContentProvider;

import java.io.File;
import java.io.Serializable;

public class MediaItem implements Serializable {

    /**
     * ALL_SYNC is both bits, 1 | 2 = 3; the favorite and sync fields share this layout, so LOCAL_*
     * and REMOTE_* repeat 1 and 2.
     */
    public static final int ALL_SYNC = 3;
    private static final String DUMMY_STRING = "";
    public static final int LOCAL_FAVORITE = 1;
    public static final int LOCAL_SYNC = 1;
    public static final int NOT_FAVORITE = 0;
    public static final int NOT_SYNC = 0;
    public static final int REMOTE_FAVORITE = 2;
    public static final int REMOTE_SYNC = 2;
    private static final String TAG = "MediaItem";
    private long mDateTaken;
    private String mDisplayName;
    private int mDuration = 0;
    private int mFavoriteState;
    private String mHCDisplayName;
    private int mHCState;
    private boolean mIsVideo;
    private int mLocalId;
    private String mMimeType;
    private int mOrientation;
    private int mRemoteDeviceId;
    private int mRemoteId = 0;
    private int mSyncState;
    private Uri mUri;

    @Override
    public MediaItem clone() {
        // The copy gets favorite and sync state of 0 instead of the source's flags, and mUri stays
        // unset until getUri is called on it.
        MediaItem item1 = new MediaItem();
        item1.setId(mLocalId);
        item1.setRemoteDeviceId(mRemoteDeviceId);
        item1.setRemoteId(mRemoteId);
        item1.setDateTaken(mDateTaken);
        item1.setMimeType(mMimeType);
        item1.setFavoriteByCursor(0);
        item1.setSyncByCursor(0);
        // Runs after setMimeType, which derives mIsVideo from the type, so the copy keeps the
        // source's own mIsVideo value.
        item1.setIsVideo(mIsVideo);
        item1.setDuration(mDuration);
        item1.setOrientation(mOrientation);
        item1.setDisplayName(mDisplayName);
        item1.setHCDisplayName(mHCDisplayName);
        item1.setHCState(mHCState);
        return item1;
    }

    // Last path segment of the given name, or the name itself if it has no separator
    private String getCorrectName(String s1) {
        // File.separator is used as a split regex, and trailing empty segments are dropped, so
        // with a slash separator both "DCIM/a.jpg" and "DCIM/a.jpg/" give "a.jpg".
        return !s1.contains(File.separator) ? s1 : s1.split(File.separator)[s1.split(File.separator).length - 1];
    }

    public String getCacheFilePath() {
        // Either name is cut to its last segment, so "x/IMG.jpg" becomes CACHE_PATH + "IMG.jpg".
        if (isHCEnabled()) {
            return DataContentProvider.CACHE_PATH + getCorrectName(mHCDisplayName);
        }
        return DataContentProvider.CACHE_PATH + getCorrectName(mDisplayName);
    }

    public long getDateTaken() {
        return mDateTaken;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getFavoriteState() {
        return mFavoriteState;
    }

    public String getFileName() {
        // The HC name is returned as stored, while the regular display name is cut to its last
        // path segment.
        if (isHCEnabled()) {
            return mHCDisplayName;
        }
        return getCorrectName(getDisplayName());
    }

    public String getFilePath() {
        if (isHCEnabled()) {
            return getHCFilePath();
        }
        return getLocalFilePath();
    }

    public String getHCDisplayName() {
        return mHCDisplayName;
    }

    public String getHCFilePath() {
        if (mHCDisplayName != null) {
            // Walks by code point so a surrogate pair counts as one character; the first
            // non-whitespace one makes the name usable, and a null, empty or all-whitespace name
            // yields null.
            for (int i = 0; i < mHCDisplayName.length(); i += Character.charCount(mHCDisplayName.codePointAt(i))) {
                int j = mHCDisplayName.codePointAt(i);
                if (!Character.isWhitespace(j)) {
                    // The device folder uses the absolute id, so ids -5 and 5 both give ROOT_PATH
                    // + "5/camera/" + name.
                    return DataContentProvider.ROOT_PATH + Math.abs(mRemoteDeviceId) + "/" + "camera" + "/" + mHCDisplayName;
                }
            }
        }
        return null;
    }

    public int getHCState() {
        return mHCState;
    }

    public String getLocalFilePath() {
        return DataContentProvider.ROOT_PATH + Math.abs(mRemoteDeviceId) + "/" + "camera" + "/" + mDisplayName;
    }

    public int getLocalId() {
        return mLocalId;
    }

    public String getMimeType() {
        return mMimeType == null ? DUMMY_STRING : mMimeType;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public int getRemoteDeviceId() {
        return mRemoteDeviceId;
    }

    public int getRemoteId() {
        return mRemoteId;
    }

    public int getSyncState() {
        return mSyncState;
    }

    public Uri getUri() {
        // Rebuilt from mLocalId on every call and cached in mUri, which toString prints; before
        // the first call that field is null.
        mUri = DataContentProvider.getUriForMediaItem("local_photos", mLocalId);
        return mUri;
    }

    // True if the HC display name contains at least one non-whitespace character
    public boolean hasHCFile() {
        if (mHCDisplayName != null) {
            for (int i = 0; i < mHCDisplayName.length(); i += Character.charCount(mHCDisplayName.codePointAt(i))) {
                int j = mHCDisplayName.codePointAt(i);
                if (!Character.isWhitespace(j)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isHCEnabled() {
        // A non-blank HC name is not enough on its own: mHCState must also be positive, so a state
        // of 0 or below sends every path getter to the regular name.
        return hasHCFile() && getHCState() > 0;
    }

    public boolean isLocalFavorite() {
        return (LOCAL_FAVORITE & mFavoriteState) > 0;
    }

    public boolean isLocalSync() {
        return (LOCAL_SYNC & mSyncState) > 0;
    }

    public boolean isRemoteFavorite() {
        return (REMOTE_FAVORITE & mFavoriteState) > 0;
    }

    public boolean isRemoteSync() {
        return (REMOTE_SYNC & mSyncState) > 0;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public void setDateTaken(long mDateTaken) {
        this.mDateTaken = mDateTaken;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public void setFavoriteByCursor(int mFavoriteState) {
        this.mFavoriteState = mFavoriteState;
    }

    public void setHCDisplayName(String hcDisplayName) {
        mHCDisplayName = hcDisplayName;
    }

    public void setHCState(int hcState) {
        mHCState = hcState;
    }

    public void setId(int mLocalId) {
        this.mLocalId = mLocalId;
    }

    public void setIsVideo(boolean mIsVideo) {
        this.mIsVideo = mIsVideo;
    }

    public void setLocalFavorite(boolean localFavorite) {
        if (localFavorite) {
            // Clearing keeps only the remote bit, so 3 becomes 2; any bits beyond the two flags
            // are dropped as well.
            mFavoriteState |= LOCAL_FAVORITE;
        } else {
            mFavoriteState &= REMOTE_FAVORITE;
        }
    }

    public void setLocalSync(boolean localSync) {
        if (localSync) {
            mSyncState |= LOCAL_SYNC;
        } else {
            mSyncState &= REMOTE_SYNC;
        }
    }

    public void setMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
        // Also derives mIsVideo from the prefix: "video/mp4" gives true and "image/jpeg" gives
        // false. The type must be non-null, or startsWith throws.
        mIsVideo = mMimeType.startsWith("video/");
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    public void setRemoteDeviceId(int mRemoteDeviceId) {
        this.mRemoteDeviceId = mRemoteDeviceId;
    }

    public void setRemoteFavorite(boolean remoteFavorite) {
        if (remoteFavorite) {
            mFavoriteState |= REMOTE_FAVORITE;
        } else {
            // Clearing keeps only the local bit, so 3 becomes 1.
            mFavoriteState &= LOCAL_FAVORITE;
        }
    }

    public void setRemoteId(int mRemoteId) {
        this.mRemoteId = mRemoteId;
    }

    public void setRemoteSync(boolean remoteSync) {
        if (remoteSync) {
            mSyncState |= REMOTE_SYNC;
        } else {
            mSyncState &= LOCAL_SYNC;
        }
    }

    public void setSyncByCursor(int mSyncState) {
        // Assigns the whole flag value from a cursor, replacing both bits at once, unlike the
        // boolean sync setters.
        this.mSyncState = mSyncState;
    }

    @Override
    public String toString() {
        return "MediaItem{mLocalId=" + mLocalId + ", mRemoteId=" + mRemoteId + ", mRemoteDeviceId=" + mRemoteDeviceId + ", mDisplayName='" + mDisplayName + '\'' + ", mHCDisplayName='" + mHCDisplayName + '\'' + ", mHCState=" + mHCState + ", mUri=" + mUri + ", mMimeType='" + mMimeType + '\'' + ", mDateTaken=" + mDateTaken + ", mFavoriteState=" + mFavoriteState + ", mSyncState=" + mSyncState + ", mIsVideo=" + mIsVideo + ", mDuration=" + mDuration + ", mOrientation=" + mOrientation + '}';
    }
}
