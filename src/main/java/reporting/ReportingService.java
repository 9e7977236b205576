/*
 * Hands the remote binder and its interface descriptor unchanged to ApiService.
 */
package reporting;

/** The remote reporting service. */
public class ReportingService extends api.ApiService {
    public ReportingService(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
