/*
 * Restores the canonical spelling of an RTSP header name by scanning a fixed list without regard
 * to case; names not in the list come back unchanged.
 */
package rtsp;

/** RTSP header names in their canonical case. */
public final class HeaderNames {
    private static final String[] NAMES = ("Accept,Allow,Authorization,Bandwidth,Blocksize,Cache-Control,Connection,Content-Base,"
            + "Content-Encoding,Content-Language,Content-Length,Content-Location,Content-Type,CSeq,Date,Expires,Location,"
            + "Proxy-Authenticate,Proxy-Require,Public,Range,RTP-Info,RTCP-Interval,Scale,Session,Speed,Supported,"
            + "Timestamp,Transport,User-Agent,Via,WWW-Authenticate").split(",");

    /**
     * The scan is linear and returns the first match. For example, "cseq" returns "CSeq" and
     * "x-custom" returns "x-custom". A null name matches nothing, because equalsIgnoreCase(null)
     * is false, so null is returned.
     */
    public static String canonicalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
