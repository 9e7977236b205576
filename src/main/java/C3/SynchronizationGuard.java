package C3;

/** A guard for critical sections. */
public interface SynchronizationGuard {
}
