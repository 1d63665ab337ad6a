/*
 * Holds a password-strength result, a validity flag and an entropy score, and implements
 * Parcelable by hand. It writes the flag as an int and then the entropy as a double.
 */
package tv.medal.recorder.game.models.network.password

import android.os.Parcel
import android.os.Parcelable

data class PasswordStrength(
    val valid: Boolean,
    val entropy: Double,
) : Parcelable {

    companion object {
        /**
         * Default result, not valid and with zero entropy.
         */
        val empty = PasswordStrength(
            valid = false,
            entropy = 0.0
        )
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordStrength> = object : Parcelable.Creator<PasswordStrength> {
            // Reads the fields in the same order that writeToParcel writes them. Reordering either
            // side would mix up the values.
            override fun createFromParcel(parcel: Parcel): PasswordStrength =
                PasswordStrength(
                    valid = parcel.readInt() != 0,
                    entropy = parcel.readDouble(),
                )
            override fun newArray(size: Int): Array<PasswordStrength?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (valid) 1 else 0)
        dest.writeDouble(entropy)
    }
}
