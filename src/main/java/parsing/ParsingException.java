package parsing;

import java.io.IOException;

/** Loaded data could not be parsed. */
public class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }
}
