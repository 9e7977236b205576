package api;

/** A client bound to its remote service. */
public class ApiClient {
    public final ApiService service;

    public ApiClient(ApiService service) {
        this.service = service;
    }

    public ApiService getService() {
        return service;
    }
}
