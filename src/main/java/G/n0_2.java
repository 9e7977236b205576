package G;

public final class n0_2 {
    public static final g_2 i = new g_2("targetAspectRatio");
    public static final g_2 q = new g_2("resolutionSelector");
}
