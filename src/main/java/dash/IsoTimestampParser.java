/*
 * Reads only the first line of the stream and parses it as an ISO 8601 date-time with an offset,
 * returning epoch milliseconds as a Long.
 */
package dash;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import loading.Parser;
import parsing.ParsingException;

/** Parses an ISO 8601 timestamp with offset into epoch milliseconds. */
public class IsoTimestampParser implements Parser {
    @Override
    public Object parse(InputStream in) throws IOException {
        String line = new BufferedReader(new InputStreamReader(in)).readLine();
        try {
            // For example, "1970-01-01T00:00:01Z" gives 1000.
            return OffsetDateTime.parse(line).toInstant().toEpochMilli();
        } catch (DateTimeException e) {
            // Bad formats become a ParsingException, which is an IOException, so callers treat
            // them as load failures.
            throw new ParsingException("Invalid timestamp: " + line);
        }
    }
}
