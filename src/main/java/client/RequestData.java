/*
 * Writes a reporting request's code and then its message into a parcel.
 */
package client;

import android.os.Parcel;

/** A reporting request: its code and message. */
public class RequestData {
    public final int code;
    public final String message;

    public RequestData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The flags are ignored; a reader must read the int before the string.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
