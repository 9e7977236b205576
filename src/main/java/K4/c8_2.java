package K4;

import kotlin.jvm.functions.Function1;

/** The message channel under its short name: E is send. */
public class c8_2 extends channel.BasicMessageChannel {
    public c8_2(g7.f_2 messenger, String name, g7.n_2 codec, Object taskQueue, boolean unused) {
        super(messenger, name, codec, taskQueue, unused);
    }

    public void E(Object message, Function1 reply) {
        send(message, reply);
    }
}
