/*
 * A reply of the SDK's server: its code (200 is success), its message and its data.
 */
package com.talrovio.onesdk.http.response;

public class RespDTO<T> {
    public int code;
    public String msg;
    public T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
