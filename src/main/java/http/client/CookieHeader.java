/*
 * Collects cookie name/value pairs and renders them as one Cookie header value; for example,
 * putting a=1 then b=2 yields "a=1; b=2".
 */
package http.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CookieHeader extends HttpHeader {
    /**
     * Insertion order fixes output order, and putting an existing key replaces its value while
     * keeping its first position.
     */
    public final LinkedHashMap cookies = new LinkedHashMap();

    public CookieHeader() {
        // The stored value stays null because getValue builds the text from the map instead.
        super("Cookie", null);
    }

    @Override
    public final String getValue() {
        LinkedHashMap cookies = this.cookies;
        ArrayList cookieStrings = new ArrayList(cookies.size());
        Iterator it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            String cookie = key + "=" + value;
            cookieStrings.add(cookie);
        }
        // An empty map gives an empty string, not null.
        return String.join("; ", cookieStrings);
    }

    public final void put(String key, String value) {
        this.cookies.put(key, value);
    }
}
