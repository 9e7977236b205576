package collect;

/** The value builder of a list. */
public class ListValueBuilder extends ValueBuilder {
    public ListValueBuilder(int expectedSize) {
        super(expectedSize);
    }
}
