package app.dispatch;

/** A session holding resources until released. */
public interface Session {
    void release();
}
