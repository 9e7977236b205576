/*
 * Sends one-way binder transactions to a remote service and recycles each request parcel
 * afterwards.
 */
package api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A remote binder service: its interface descriptor and one-way calls. */
public class ApiService {
    public final IBinder remote;
    public final String descriptor;

    public ApiService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * The finally recycles data even when transact throws, so the caller must not touch the parcel
     * after this call.
     */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // FLAG_ONEWAY with a null reply parcel returns without waiting for the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
