/*
 * Rebuilds ImageSource.Res from a Parcel by reading the one int that Res.writeToParcel wrote, and
 * allocates typed Res arrays on request.
 */
package tv.medal.recorder.game.utils.image;

import checks.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSourceResCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ImageSource.Res(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageSource.Res[i];
    }
}
