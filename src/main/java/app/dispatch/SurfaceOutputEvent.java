/*
 * Immutable value holding a non-null surface output with a fixed event code of 0; equality,
 * hashing and text all depend on surfaceOutput alone.
 */
package app.dispatch;

/** Event carrying a surface output; the event code is always 0. */
public final class SurfaceOutputEvent {

    public final Q.SurfaceOutput surfaceOutput;

    public SurfaceOutputEvent(Q.SurfaceOutput surfaceOutput) {
        // Rejecting null here lets equals and hashCode call surfaceOutput's methods without
        // checks.
        if (surfaceOutput == null) {
            throw new NullPointerException("Null surfaceOutput");
        }
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal at once; otherwise only another SurfaceOutputEvent whose
        // surfaceOutput is equal matches.
        if (o != this) {
            if (o instanceof SurfaceOutputEvent) {
                SurfaceOutputEvent other = (SurfaceOutputEvent) o;
                if (surfaceOutput.equals(other.surfaceOutput)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant already folds in the fixed event code.
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
    }
}
