package descriptors;

/** A scheme id URI and its value. */
public class SchemeDescriptor {
    public final String schemeIdUri;
    public final String value;

    public SchemeDescriptor(String schemeIdUri, String value) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
    }
}
