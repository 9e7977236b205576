package collect;

import java.util.NoSuchElementException;

/** Fixed sequences; EMPTY_ITERATOR iterates none. */
public final class ImmutableSequence {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator() {
        public boolean hasNext() {
            return false;
        }

        public Object next() {
            throw new NoSuchElementException();
        }
    };
}
