/*
 * Holds the common envelope of an API reply: a success flag, a message, a numeric code and a
 * Result. The payload inside Result is still text, so reading a reply takes two steps: take this
 * envelope, then parse the data string.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * Envelope of every API answer: {"status": bool, "msg": "...", "code": int, "result": {...}}.
 * Built by ApiClient.getResponseModal from the raw reply.
 */
public class Response {

    private boolean status;
    private String msg;
    private int code;
    /**
     * Null when the reply carries no result part, so reading getResult().getData() needs a null
     * check.
     */
    private Result result;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
