/*
 * Reads padding and children straight from the wrapped parent, so the values follow the parent's
 * current state; height is a field callers set.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

/** Lays a list's children out in their parent. */
public class ListLayoutManager {
    public final ViewGroup parent;
    public int height;

    public ListLayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public int topPadding() {
        return parent.getPaddingTop();
    }

    public int bottomPadding() {
        return parent.getPaddingBottom();
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside 0..childCount-1.
     */
    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
