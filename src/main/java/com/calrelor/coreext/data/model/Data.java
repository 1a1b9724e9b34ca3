/*
 * Generic result holder with a payload, an error message and a status. The fields are
 * package-private and read through getters.
 */
package com.calrelor.coreext.data.model;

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
