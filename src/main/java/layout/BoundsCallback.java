package layout;

import android.view.View;

/** Tells a list's bounds and children. */
public interface BoundsCallback {
    int getAvailableBytes();

    int getDecoratedTop(View child);

    int getDecoratedBottom(View child);

    View getChildAt(int index);

    int getChildCount();
}
