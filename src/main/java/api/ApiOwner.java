package api;

/** The owner of API calls. */
public class ApiOwner {
}
