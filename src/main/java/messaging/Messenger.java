package messaging;

import kotlin.jvm.functions.Function1;

/** The binary messenger the host hands in: sends a message on a channel and hands its reply on. */
public interface Messenger {
    void send(String channel, Object message, Function1 reply);
}
