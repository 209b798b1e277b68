/*
 * Carries three string values (a message, a request id and a code) through plain getters and
 * setters with no checks or defaults, so each stays null until set.
 */
package com.fenrorix.talks.bean;

public class CodeBean {

    private String Message;
    private String RequestId;
    private String Code;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
