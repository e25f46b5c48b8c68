package com.telvinix.common;

/**
 * The answer of every endpoint and remote call: a code (0 on success), a message and the data.
 */
public class ResultObject<T> {

    public static final int SUCCESS = 0;

    public static final int ERROR = -1;

    /**
     * These defaults make the no-argument and data-only constructors answer success.
     */
    private int code = SUCCESS;

    private String msg = "success";

    private T data;

    public ResultObject() {
    }

    public ResultObject(T data) {
        this.data = data;
    }

    /**
     * data stays null in an answer built this way.
     */
    public ResultObject(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
