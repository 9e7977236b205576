package loading;

/** How many times a failed load is retried at least. */
public class RetryPolicy {
    public final int minRetries;

    public RetryPolicy(int minRetries) {
        this.minRetries = minRetries;
    }

    public int minRetryCount(int dataType) {
        return minRetries;
    }
}
