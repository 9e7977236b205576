package shared;

/** Companion object of a generated type, told apart by kind. */
public final class Companions {
    public final int kind;

    public Companions(int kind) {
        this.kind = kind;
    }
}
