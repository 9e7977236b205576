package checks;

/** State checks under the camera code's name. */
public final class StateChecks {
    public static void checkState(String message, boolean expression) {
        Checks.checkState(message, expression);
    }
}
