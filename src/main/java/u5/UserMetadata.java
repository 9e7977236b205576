package u5;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A session's user metadata: the user id, and the writer of its files. */
public class UserMetadata {
    public final AtomicMarkableReference<String> userId;
    public final q5.MetaDataStore metaDataStore;

    public UserMetadata(AtomicMarkableReference<String> userId, q5.MetaDataStore metaDataStore) {
        this.userId = userId;
        this.metaDataStore = metaDataStore;
    }
}
