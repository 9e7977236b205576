package B7;

/** A WebViewClient that reports its events to Dart through its api a. */
public class h0_2 extends android.webkit.WebViewClient {
    public final w_2 a;

    public h0_2(w_2 a) {
        this.a = a;
    }
}
