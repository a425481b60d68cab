// Stand-in for play services' status.
package com.google.android.gms.common.api;

public class Status {
    /**
     * Both values are dropped, while play services' Status keeps them for getStatusCode and
     * getStatusMessage.
     */
    public Status(int code, String message) {}
}
