package G;

/** A config option, known by its id. */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
