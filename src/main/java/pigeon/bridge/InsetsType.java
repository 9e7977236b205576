/*
 * Lists nine inset kinds, each carrying an int code from 0 to 8 that matches its position in the
 * declaration.
 */
package pigeon.bridge;

public enum InsetsType {
    SYSTEM_BARS(0),
    DISPLAY_CUTOUT(1),
    CAPTION_BAR(2),
    IME(3),
    MANDATORY_SYSTEM_GESTURES(4),
    NAVIGATION_BARS(5),
    STATUS_BARS(6),
    SYSTEM_GESTURES(7),
    TAPPABLE_ELEMENT(8);

    public static final shared.Companions Companion = new shared.Companions(9);
    public final int code;

    private InsetsType(int value) {
        this.code = value;
    }
}
