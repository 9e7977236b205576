package api;

import android.os.Parcel;

/** A request to the API service: its name and version. */
public class ApiRequest {
    public final String name;
    public final int version;

    public ApiRequest(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(version);
    }
}
