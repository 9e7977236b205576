package A;

/** A dynamic range: its encoding and bit depth; d is SDR. */
public final class J_2 {
    public static final J_2 d = new J_2(1, 8);
    public final int encoding;
    public final int bitDepth;

    public J_2(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
