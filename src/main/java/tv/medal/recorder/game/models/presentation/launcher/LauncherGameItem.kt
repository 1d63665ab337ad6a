/*
 * Holds one game entry for the launcher and passes it between Android components as a Parcelable.
 * It is built either directly or from a supported-game database record. Parceled fields are
 * written and read back in one fixed order.
 */
package tv.medal.recorder.game.models.presentation.launcher

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel

data class LauncherGameItem(
    val id: String = "",
    var displayName: String,
    val packageId: String,
    val categoryId: String = "3_6Tqqmcd",
    var posterUrl: String = "",
    var followers: Long = 0,
    val isInstalled: Boolean = false,
    // Not written to the parcel; restored as null.
    var posterIconDrawable: Drawable? = null,
) : Parcelable {

    /**
     * Builds an entry from a database record. A null category becomes an empty string, not the
     * primary constructor's default, and posterUrl and followers keep their defaults.
     */
    constructor(
        game: SupportedGameDbModel,
        isInstalled: Boolean = false
    ) : this(
        id = game.id,
        displayName = game.title,
        packageId = game.packageId,
        categoryId = game.category ?: "",
        isInstalled = isInstalled,
    )

    /**
     * The write order must match the read order in createFromParcel. isInstalled goes out as an
     * Int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(displayName)
        writeString(packageId)
        writeString(categoryId)
        writeString(posterUrl)
        writeLong(followers)
        writeInt(if (isInstalled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LauncherGameItem> {
        override fun createFromParcel(parcel: Parcel): LauncherGameItem = parcel.run {
            // Reads fields in the same order they were written; each non-null assertion throws if
            // its string slot holds null.
            LauncherGameItem(
                id = readString()!!,
                displayName = readString()!!,
                packageId = readString()!!,
                categoryId = readString()!!,
                posterUrl = readString()!!,
                followers = readLong(),
                isInstalled = readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LauncherGameItem?> = arrayOfNulls(size)
    }
}
