/*
 * Delegates to Kotlin Intrinsics, which throws on null and names the parameter.
 */
package nullcheck;

import kotlin.jvm.internal.Intrinsics;

/** Parameter null checks. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
