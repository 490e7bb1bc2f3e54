// Stand-in for RxEasyHttp's ApiException: every request failure; getCode() is the HTTP status for an HTTP
// error, NETWORK_ERROR for an I/O failure, UNKNOWN otherwise.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
