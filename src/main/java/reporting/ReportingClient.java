package reporting;

/** A client bound to the reporting service. */
public class ReportingClient extends api.ApiClient {
    public ReportingClient(ReportingService service) {
        super(service);
    }
}
