package messaging;

/** The messenger as the billing plugin names it. */
public interface MessageSender extends Messenger {
}
