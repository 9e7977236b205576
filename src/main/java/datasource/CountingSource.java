package datasource;

import android.net.Uri;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A data source that keeps the last URI and headers it opened and the bytes it read. */
public class CountingSource {
    public Uri lastUri;
    public Map<String, List<String>> lastHeaders = Collections.emptyMap();
    public long bytesRead;
}
