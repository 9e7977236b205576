package datasource;

import android.net.Uri;

/** What a load asks a data source for. */
public class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}
