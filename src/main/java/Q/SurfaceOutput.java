package Q;

/** A surface output handed to a surface processor. */
public interface SurfaceOutput {
}
