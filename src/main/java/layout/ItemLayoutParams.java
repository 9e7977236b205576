package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A list item's margins and decoration insets. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
