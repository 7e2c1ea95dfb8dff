/*
 * Pairs a request-header name with a value; subclasses override getValue to compute it.
 */
package http.client;

public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
