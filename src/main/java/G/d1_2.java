package G;

public final class d1_2 {
    public static final g_2 w = new g_2("surfaceOccupancyPriority");
    public static final g_2 G_3 = new g_2("captureType");
}
