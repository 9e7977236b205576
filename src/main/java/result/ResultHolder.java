package result;

import messaging.ResponseHandler;

/** Holds the method result still waiting for an answer. */
public final class ResultHolder {
    public ResponseHandler pendingResult;
}
