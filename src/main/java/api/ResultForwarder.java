package api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import tasks.TaskSource;

/** A binder callback completing its task source from the reply: status 0 and a result, or a failure status. */
public class ResultForwarder extends Binder implements IInterface {
    public final TaskSource source;

    public ResultForwarder(TaskSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.setResult(data.readString());
        } else {
            source.setException(new IllegalStateException("Status " + status));
        }
        return true;
    }
}
