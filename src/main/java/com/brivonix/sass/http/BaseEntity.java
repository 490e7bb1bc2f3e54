/*
 * Read-only wrapper whose fields are filled by the JSON parser and read only through getters.
 */
package com.brivonix.sass.http;

/**
 * The server's envelope {code, msg, data} as Retrofit parses it; code 0 or 200 is success, as
 * BaseCallBack reads it.
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // A response with no code field leaves code at 0, which counts as success here.
        return code == 0 || code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
