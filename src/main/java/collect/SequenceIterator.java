package collect;

/** An iterator over a fixed sequence. */
public interface SequenceIterator extends java.util.Iterator<Object> {
}
