package common;

import channel.BasicMessageChannel;
import messaging.Codec;
import messaging.Messenger;

/** The pigeon message channel as the billing plugin names it. */
public class PigeonChannel extends BasicMessageChannel {
    public PigeonChannel(Messenger messenger, String name, Codec codec, Object taskQueue, boolean unused) {
        super(messenger, name, codec, taskQueue, unused);
    }
}
