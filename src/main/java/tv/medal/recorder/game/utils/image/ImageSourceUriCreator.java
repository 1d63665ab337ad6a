/*
 * Rebuilds ImageSource.Uri from a Parcel by reading the one string that Uri.writeToParcel wrote,
 * and allocates typed Uri arrays on request.
 */
package tv.medal.recorder.game.utils.image;

import checks.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSourceUriCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ImageSource.Uri(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageSource.Uri[i];
    }
}
