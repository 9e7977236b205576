package loading;

import java.io.IOException;
import java.io.InputStream;

/** Parses loaded data into a result. */
public interface Parser {
    Object parse(InputStream in) throws IOException;
}
