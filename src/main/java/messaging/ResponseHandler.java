package messaging;

/** The method result the host hands in. */
public interface ResponseHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
