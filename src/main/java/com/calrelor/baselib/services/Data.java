/*
 * Holds one response envelope: a payload of type T, an error message and a status, exposed only
 * through getters with no setters.
 */
package com.calrelor.baselib.services;

public class Data<T> {
    T data;
    String errmsg;
    Integer status;

    public T getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errmsg;
    }
}
