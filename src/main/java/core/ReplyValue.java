package core;

/** A value sent back over a channel reply. */
public class ReplyValue {
}
