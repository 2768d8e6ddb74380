/*
 * Joins a map's entries, in the map's iteration order, into one string, with each key and value
 * URL-encoded as UTF-8. Example: {"a b"=1, "c"=null} gives "a+b=1&c=". An empty map gives "".
 */
package net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds "key=value&key=value" from a map, each part URL-encoded; a null value is sent empty.
 */
public class HttpParams {
    public static String buildQuery(Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                Object value = entry.getValue();
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not expected to happen; it is wrapped because
            // the exception is checked.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
