package M3;

/** The registrar under its short names: A_3 the messenger, B the instance manager, m() the codec. */
public class o_2 extends proxy.PigeonRegistrar {
    public final g7.f_2 A_3;
    public final B7.d_2 B;

    public o_2(g7.f_2 messenger, B7.d_2 instanceManager) {
        super(messenger, instanceManager);
        this.A_3 = messenger;
        this.B = instanceManager;
    }

    public g7.n_2 m() {
        return new g7.n_2(B);
    }
}
