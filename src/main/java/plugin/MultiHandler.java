package plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import loading.Parser;
import util.MediaUtil;

/** Kind 1 parses an xs:dateTime response; as a clock it tells the current time. */
public class MultiHandler implements Parser {
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(InputStream in) throws IOException {
        return MediaUtil.parseXsDateTime(new BufferedReader(new InputStreamReader(in)).readLine());
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
