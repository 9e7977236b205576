package v3;

/** A transport backend. */
public interface f_2 {
}
