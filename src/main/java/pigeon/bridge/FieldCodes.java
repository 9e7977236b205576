/*
 * Declares one int constant, CODE, with the value 3.
 */
package pigeon.bridge;

public final class FieldCodes {
    public static final int CODE = 3;
}
