package results;

/** The result that stands for "no value". */
public final class NullResult {
    public static final NullResult VALUE = new NullResult();

    private NullResult() {}
}
