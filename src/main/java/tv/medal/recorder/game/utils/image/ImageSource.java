/*
 * Describes an image either by an integer resource id or by a URI string, so one value can carry
 * both kinds through Android Parcels. Each variant writes exactly one value in writeToParcel, and
 * its matching Creator reads that value back with the same Parcel call, so the write and read
 * types must stay in step. Equality and hashCode look only at that single stored value.
 */
package tv.medal.recorder.game.utils.image;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringFormatter;

import checks.Intrinsics;

import androidx.compose.animation.e_2;

public interface ImageSource extends Parcelable {

    final class Res implements ImageSource {
        public static final Parcelable.Creator<ImageSource.Res> CREATOR = new ImageSourceResCreator();
        /**
         * The only state of a Res; it alone drives equality, hashing and parcelling.
         */
        public final int id;

        public Res(int id) {
            this.id = id;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ImageSource.Res)) {
                return false;
            }
            ImageSource.Res res = (ImageSource.Res) o;
            return id == res.id;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: two Res objects with the same id hash alike.
            return Integer.hashCode(id);
        }

        @Override
        public final String toString() {
            return e_2.l(new StringBuilder("Res(id="), id, ")");
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Written as a single int because ImageSourceResCreator restores it with readInt;
            // changing the type here without changing the creator would corrupt restored values.
            out.writeInt(id);
        }
    }

    final class Uri implements ImageSource {
        public static final Parcelable.Creator<ImageSource.Uri> CREATOR = new ImageSourceUriCreator();
        public final String uri;

        public Uri(String uri) {
            // A URI is required, so a Uri instance never holds null and hashCode can call
            // uri.hashCode() directly.
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ImageSource.Uri)) {
                return false;
            }
            ImageSource.Uri other = (ImageSource.Uri) o;
            // Equality is plain string equality, so "a/b" and "a/b/" count as different images.
            if (!Intrinsics.areEqual(uri, other.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormatter.appendAndBuild(new StringBuilder("Uri(uri="), uri, ")");
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Read back by ImageSourceUriCreator with readString; because the constructor rejects
            // null, the written value is never null.
            out.writeString(uri);
        }
    }
}
