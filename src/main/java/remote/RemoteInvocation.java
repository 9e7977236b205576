package remote;

/** A call made on a client's remote service, completing a task source. */
public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
