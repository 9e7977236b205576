/*
 * Declares one int constant, CODE, with the value 1.
 */
package pigeon.bridge;

public final class PermissionCodes {
    public static final int CODE = 1;
}
