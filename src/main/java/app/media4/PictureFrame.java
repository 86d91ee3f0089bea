/*
 * A picture with its metadata: type, MIME type, description, width, height, color depth, color
 * count and raw image bytes. It is built either by parse, from a p_2 reader in a fixed field
 * order, or from a Parcel. writeToParcel writes the same eight fields in the order the Parcel
 * constructor reads them. equals and hashCode treat the image bytes by content, and p hands only
 * the type and bytes to a B_2 builder.
 */
package app.media4;

import N2.B_2;
import N2.D_2;
import N2.F;

import Q2.p_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o;

import app.ui.compose.StringFormat;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements D_2 {
  public static final Parcelable.Creator<PictureFrame> CREATOR = new o(28);

  public final int colorCount;
  public final String description;
  public final int width;
  public final int height;
  public final int pictureType;
  public final byte[] pictureData;
  public final int colorDepth;
  public final String mimeType;

  public PictureFrame(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int colorDepth,
      int colorCount,
      byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = colorDepth;
    this.colorCount = colorCount;
    this.pictureData = pictureData;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; reordering one side shifts every
   * later field.
   */
  public PictureFrame(Parcel parcel) {
    this.pictureType = parcel.readInt();
    this.mimeType = parcel.readString();
    this.description = parcel.readString();
    this.width = parcel.readInt();
    this.height = parcel.readInt();
    this.colorDepth = parcel.readInt();
    this.colorCount = parcel.readInt();
    this.pictureData = parcel.createByteArray();
  }

  public static PictureFrame parse(p_2 parsableByteArray) {
    // Fields come in a fixed order: the second and third h() values are the lengths given to s for
    // the MIME type and description, and the last one sizes the data array that f fills.
    int type = parsableByteArray.h();
    String mime =
        F.o(parsableByteArray.s(parsableByteArray.h(), StandardCharsets.US_ASCII));
    String text = parsableByteArray.s(parsableByteArray.h(), StandardCharsets.UTF_8);
    int frameWidth = parsableByteArray.h();
    int frameHeight = parsableByteArray.h();
    int depth = parsableByteArray.h();
    int colors = parsableByteArray.h();
    int length = parsableByteArray.h();
    // A negative length makes this throw NegativeArraySizeException.
    byte[] data = new byte[length];
    parsableByteArray.f(data, 0, length);
    return new PictureFrame(type, mime, text, frameWidth, frameHeight, depth, colors, data);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PictureFrame.class != obj.getClass()) {
      return false;
    }
    PictureFrame pictureFrame = (PictureFrame) obj;
    // The image bytes are compared element by element through Arrays.equals, not by reference.
    return this.pictureType == pictureFrame.pictureType
        && this.mimeType.equals(pictureFrame.mimeType)
        && this.description.equals(pictureFrame.description)
        && this.width == pictureFrame.width
        && this.height == pictureFrame.height
        && this.colorDepth == pictureFrame.colorDepth
        && this.colorCount == pictureFrame.colorCount
        && Arrays.equals(this.pictureData, pictureFrame.pictureData);
  }

  public final int hashCode() {
    // A 31-multiplier hash seeded with 527 (17*31): for pictureType 3 it starts from (527+3)*31 =
    // 16430. StringFormat.hashStep takes the running value, 31 and each string in turn, and the
    // byte hash is added after the final multiply by 31.
    return Arrays.hashCode(this.pictureData)
        + ((((StringFormat.hashStep(
                            StringFormat.hashStep(
                                (527 + this.pictureType) * 31, 31, this.mimeType),
                            31,
                            this.description)
                        + this.width)
                    * 31
                + this.height)
                * 31
            + this.colorDepth)
        * 31
        + this.colorCount)
        * 31;
  }

  @Override
  public final void p(B_2 builder) {
    // Only the type and bytes reach the builder; the text fields and dimensions are not passed.
    builder.a(this.pictureType, this.pictureData);
  }

  public final String toString() {
    // Shows only the MIME type and description, leaving out the dimensions and bytes.
    return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.pictureType);
    parcel.writeString(this.mimeType);
    parcel.writeString(this.description);
    parcel.writeInt(this.width);
    parcel.writeInt(this.height);
    parcel.writeInt(this.colorDepth);
    parcel.writeInt(this.colorCount);
    parcel.writeByteArray(this.pictureData);
  }
}
