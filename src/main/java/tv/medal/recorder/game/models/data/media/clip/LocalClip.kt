/*
 * Holds one clip's metadata and lets Android pass it between components through a Parcel.
 * writeToParcel writes all thirteen fields in constructor order, and Creator reads them back in
 * that same order, so any change to one sequence must be mirrored in the other.
 */
package tv.medal.recorder.game.models.data.media.clip

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class LocalClip(
  var videoTitle: String = "",
  var contentUri: String = "",
  var uuid: String = "",
  val categoryId: String = "5RHwCzh_L",
  val legacyCategoryId: Int = -1,
  var taken: Date = Date(),
  var durationMillis: Long = 0,
  var packageId: String = "",
  var isSelected: Boolean = false,
  var gameTitle: String = "",
  var categoryName: String = "",
  val isGameVideo: Boolean = true,
  val size: Long = 0
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(videoTitle)
    out.writeString(contentUri)
    out.writeString(uuid)
    out.writeString(categoryId)
    out.writeInt(legacyCategoryId)
    out.writeSerializable(taken)
    out.writeLong(durationMillis)
    out.writeString(packageId)
    // Booleans go out as 1 or 0, and createFromParcel treats any nonzero int as true.
    out.writeInt(if (isSelected) 1 else 0)
    out.writeString(gameTitle)
    out.writeString(categoryName)
    out.writeInt(if (isGameVideo) 1 else 0)
    out.writeLong(size)
  }

  class Creator : Parcelable.Creator<LocalClip> {
    override fun createFromParcel(parcel: Parcel): LocalClip {
      // The non-null assertions hold because every string field is non-null when written.
      return LocalClip(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0, // Boolean
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<LocalClip?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Parcelable framework looks
     * for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LocalClip> = Creator()
  }
}
