package loading;

/** A load a loader runs. */
public interface LoadTask {
}
