package replies;

import bridge.ChannelReply;
import core.ReplyValue;

/** Sends a future's outcome back over a channel reply. */
public final class ErrorState {
    public static void sendResult(ReplyValue value, ChannelReply reply) {
        reply.success(value);
    }

    public static void sendError(ChannelReply reply, Throwable error) {
        reply.error(error);
    }
}
