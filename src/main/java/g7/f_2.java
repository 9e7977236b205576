package g7;

/** The messenger under its short name. */
public interface f_2 extends messaging.Messenger {
}
