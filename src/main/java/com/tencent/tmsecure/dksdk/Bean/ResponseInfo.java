package com.tencent.tmsecure.dksdk.Bean;

/**
 * Reply envelope of the task server: code, msg and the data as JSON text.
 */
public class ResponseInfo {

    private int status;
    private String message;
    private String result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
