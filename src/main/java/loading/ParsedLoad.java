package loading;

import datasource.CountingSource;
import datasource.DataRequest;
import source.LoadInfo;

/** A load whose data is parsed into a result: its id, request, source and data type. */
public class ParsedLoad implements LoadTask {
    public final long taskId = LoadInfo.ID_COUNTER.getAndIncrement();
    public final CountingSource source = new CountingSource();
    public final DataRequest request;
    public final int type;
    public Object result;

    public ParsedLoad(DataRequest request, int type) {
        this.request = request;
        this.type = type;
    }
}
