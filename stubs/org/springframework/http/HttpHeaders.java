// Stand-in for the HTTP headers the decompiled response code imports.
package org.springframework.http;

public class HttpHeaders {
    /**
     * This always returns 0, and a(long) stores nothing, whereas Spring's HttpHeaders keeps a
     * content length that was set.
     */
    public long a() {
        return 0;
    }

    public void a(long contentLength) {}
}
