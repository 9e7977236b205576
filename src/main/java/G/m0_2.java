package G;

public final class m0_2 {
    public static final g_2 h = new g_2("dynamicRange");
}
