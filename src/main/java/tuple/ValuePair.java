package tuple;

/** Two values; see ObjectPair. */
public class ValuePair extends holder.ObjectPair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
