/*
 * Declares one int constant, CODE, with the value 2.
 */
package pigeon.bridge;

public final class ChannelCodes {
    public static final int CODE = 2;
}
