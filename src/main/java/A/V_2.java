package A;

/** A config builder over a new mutable options bundle. */
public final class V_2 {
    public final int kind;
    public final G.v0_2 A_3 = new G.v0_2();

    public V_2(int kind) {
        this.kind = kind;
    }
}
