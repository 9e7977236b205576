package P5;

import android.net.Uri;

/** Told where a taken picture was saved, or why it was not. */
public interface OnImageSavedCallback {
    void onImageSaved(Uri saved);

    void onError(Exception error);
}
