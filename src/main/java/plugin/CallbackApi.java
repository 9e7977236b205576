package plugin;

import messaging.MessageSender;

/** Sends the billing plugin's callbacks to Dart over its messenger. */
public class CallbackApi {
    public final MessageSender messenger;

    public CallbackApi(MessageSender messenger) {
        this.messenger = messenger;
    }
}
