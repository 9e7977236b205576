package b8;

/** A job: a context element of its own kind. */
public interface q_2 extends I7.g_2 {
}
