package B7;

/** The WebViewClient pigeon api over its registrar. */
public class WebViewClientApi {
    public final proxy.PigeonRegistrar registrar;

    public WebViewClientApi(proxy.PigeonRegistrar registrar) {
        this.registrar = registrar;
    }
}
