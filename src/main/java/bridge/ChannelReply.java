package bridge;

/** The reply to a channel call, handed in by the host. */
public interface ChannelReply {
    void success(Object result);

    void error(Throwable error);
}
