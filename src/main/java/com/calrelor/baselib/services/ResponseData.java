/*
 * Mutable holder that pairs a response value with a data value, each with its own type; both
 * fields are public and can be replaced.
 */
package com.calrelor.baselib.services;

public class ResponseData<T, R>
{
    public T response;
    public R data;

    public ResponseData(T response, R data)
    {
        this.response = response;
        this.data = data;
    }
}
