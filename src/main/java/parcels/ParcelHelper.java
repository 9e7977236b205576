/*
 * Writes the interface's binder to the parcel, or a null binder when the interface is null.
 */
package parcels;

import android.os.IInterface;
import android.os.Parcel;

/** Parcel writing helpers. */
public final class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
