/*
 * Reply holder with private fields and no setters, so values arrive only through reflection;
 * otherwise they stay 0 and null.
 */
package com.tool.newtool138.entitys;

/** The content server's reply: code 10000 and data, or another code and msg. */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
