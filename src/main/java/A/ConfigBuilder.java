package A;

/** A config builder over a new mutable options bundle. */
public final class ConfigBuilder {
    public final int kind;
    public final G.MutableOptionsBundle mutableConfig = new G.MutableOptionsBundle();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
