// Stand-in for an ads library's item class: a plain item the player locks and hands on.
package com.google.android.gms.internal.ads;

public class eD {
}
