package I7;

/** An element of a coroutine context. */
public interface g_2 {
}
