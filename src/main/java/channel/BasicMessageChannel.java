/*
 * Encodes each message with the channel's codec and sends it to the messenger under the channel's
 * name, passing the reply callback along.
 */
package channel;

import kotlin.jvm.functions.Function1;

import messaging.Codec;
import messaging.Messenger;

/** Sends codec-encoded messages to the messenger under the channel's name. */
public class BasicMessageChannel {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;

    /**
     * The task queue and boolean arguments are taken but not stored, so they change nothing here.
     */
    public BasicMessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue, boolean unused) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Function1 reply) {
        // Encoding runs on the caller's thread before the send.
        messenger.send(name, codec.encode(message), reply);
    }
}
