package com.calrelor.baselib.services;

import com.calrelor.baselib.model.SmException;

import io.reactivex.Observable;

public interface ApiService<I, O> {

	O parseResponse(String data) throws SmException;

	Observable<O> fromCache(I input);

	Observable<O> fromApi(I input);

	Observable<O> defer(I input);

	void toCache(I input, O output) throws SmException;
}
