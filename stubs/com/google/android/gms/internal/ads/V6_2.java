// Stand-in for an ads library's string helper: l concatenates.
package com.google.android.gms.internal.ads;

public final class V6_2 {
    public static String l(String a, String b) {
        return a + b;
    }
}
