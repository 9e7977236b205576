package A;

/** A dynamic range: its encoding and bit depth. */
public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
