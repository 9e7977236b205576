package core;

/** Holds a multimap built lazily; map is created on first use. */
public class MultimapHolder {
    public final int kind;
    public Object map;

    public MultimapHolder(int kind) {
        this.kind = kind;
    }
}
