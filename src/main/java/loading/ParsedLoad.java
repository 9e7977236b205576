package loading;

import datasource.CountingSource;
import datasource.DataRequest;

/** A load whose data is parsed into a result: its request, source and data type. */
public class ParsedLoad implements LoadTask {
    public final CountingSource source = new CountingSource();
    public final DataRequest request;
    public final int type;
    public Object result;

    public ParsedLoad(DataRequest request, int type) {
        this.request = request;
        this.type = type;
    }
}
