package P5;

import android.net.Uri;

/** Told where a taken picture was saved, or why it was not. */
public interface x_2 {
    void a(Uri saved);

    void b(Exception error);
}
