package m7;

/** Firebase options as Dart sends them: a api key, b app id, c sender id, d project id, e auth domain, f database url, g storage bucket, i tracking id. */
public final class f_2 {
    public final String a, b, c, d, e, f, g, i;

    public f_2(String a, String b, String c, String d, String e, String f, String g, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
    }
}
