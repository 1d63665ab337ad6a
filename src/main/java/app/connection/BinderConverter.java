/*
 * Converts an IBinder into an object; LinkToDeathTask casts the result to IInterface.
 */
package app.connection;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder iBinder);
}
