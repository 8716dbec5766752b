/*
 * Unchecked exception that gathers a failed result into one ResponseResult holding a return code
 * and a message. Each constructor passes its source's error type to RuntimeException as the
 * exception message. The CacheResponseResult and BaseVo forms build a fresh ResponseResult and
 * copy only the code and message into it. The getters read that ResponseResult, so getErrorType
 * reports its error type rather than the exception message.
 */
package com.obmerex.ka.exception;

import com.obmerex.ka.model.BaseVo;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ResponseResult;

public class BaseValueInvalidException extends RuntimeException {
    private ResponseResult dataResponse;
    private CacheResponseResult cacheResponseResult;

    public BaseValueInvalidException(ResponseResult dataResponse) {
        super(dataResponse.getErrorType());
        this.dataResponse = dataResponse;
    }

    /**
     * This constructor does not fill the cacheResponseResult field, so setCacheResponseResult must
     * be called to keep the source object.
     */
    public BaseValueInvalidException(CacheResponseResult cacheResponseResult) {
        super(cacheResponseResult.getErrorType());
        this.dataResponse = new ResponseResult();
        dataResponse.setRetcode(cacheResponseResult.getRetcode());
        dataResponse.setRetMsg(cacheResponseResult.getRetMsg());
    }

    public BaseValueInvalidException(BaseVo vo) {
        super(vo.getErrorType());
        this.dataResponse = new ResponseResult();
        dataResponse.setRetcode(vo.getRetcode());
        dataResponse.setRetMsg(vo.getRetMsg());

    }

    public CacheResponseResult getCacheResponseResult() {
        return cacheResponseResult;
    }

    public void setCacheResponseResult(CacheResponseResult cacheResponseResult) {
        this.cacheResponseResult = cacheResponseResult;
    }

    public String getRetcode() {
        return dataResponse.getRetcode();
    }

    public String getRetMsg() {
        // If getRetMsg returns null, this call throws NullPointerException.
        return dataResponse.getRetMsg().toString();
    }

    public String getErrorType() {
        return dataResponse.getErrorType();
    }

    public ResponseResult getDataResponse() {
        return dataResponse;
    }

    /**
     * Replacing dataResponse changes what getRetcode, getRetMsg and getErrorType report, but not
     * the message already given to super.
     */
    public void setDataResponse(ResponseResult dataResponse) {
        this.dataResponse = dataResponse;
    }
}
