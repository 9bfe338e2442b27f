/*
 * Holds HTTP client settings behind a private constructor: timeouts of 60 for connect, read and
 * write, logging off, retry on, and an interceptor list.
 */
package com.bravotra.baselib.util;

import java.util.ArrayList;

import okhttp3.Interceptor;

//Retrofit管理类
public class RetrofitManager {
	private RetrofitManager() {
	}

	private long connectTimeout = 60L;
	private long readTimeout = 60L;
	private long writeTimeout = 60L;
	private boolean loggingEnabled = false;
	private boolean retryOnFailure = true;
	private ArrayList<Interceptor> interceptors = new ArrayList<>();

}
