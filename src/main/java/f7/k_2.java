package f7;

/** The method result under its short name. */
public interface k_2 extends messaging.ResponseHandler {
}
