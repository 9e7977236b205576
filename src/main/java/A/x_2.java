package A;

/** The error reporter under its short name. */
public final class x_2 {
    public static void u(String code, String message, String details) {
        app.dispatch.ErrorReporter.report(code, message, details);
    }
}
