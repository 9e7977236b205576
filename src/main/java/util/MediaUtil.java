/*
 * Parses an ISO-8601 date-time string into epoch milliseconds.
 */
package util;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import parsing.ParsingException;

/** Media helpers. */
public final class MediaUtil {
    /**
     * Text with no offset is read as UTC, so "1970-01-01T00:00:01" gives 1000. Parse failures,
     * including a date with no time part, become a ParsingException that names the input.
     */
    public static long parseXsDateTime(String value) throws ParsingException {
        try {
            return Instant.from(DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC).parse(value)).toEpochMilli();
        } catch (DateTimeException e) {
            throw new ParsingException("Invalid date/time format: " + value);
        }
    }
}
