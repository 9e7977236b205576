package B7;

/** A WebViewClient that reports its events to Dart through its api. */
public class WebViewClientProxy extends android.webkit.WebViewClient {
    public final WebViewClientApi api;

    public WebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }
}
