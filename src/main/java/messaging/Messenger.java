package messaging;

/** The binary messenger the host hands in: sends a message on a channel and hands its reply on. */
public interface Messenger {
    void send(String channel, Object message, R7.l_2 reply);
}
