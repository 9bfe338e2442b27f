package com.renvonex.modulebase.commonutil.http.exception;

/**
 * 错误码接口
 */
public interface IErrorCode {

}
