/*
 * Carries a server error out of the converter as an IOException, so it travels the normal failure
 * path; a missing "message" leaves the message empty.
 */
package com.fenrorix.talks.app.converter;

import org.json.JSONObject;

import java.io.IOException;

/**
 * A server answer with an error code (see ApiConverterFactory): the code, the whole answer, and
 * its "message" as the exception's message.
 */
public class ApiIOException extends IOException {

    public String code;

    public JSONObject jsonObject;

    public ApiIOException(String code, JSONObject jsonObject) {
        super(jsonObject.optString("message"));
        this.code = code;
        this.jsonObject = jsonObject;
    }
}
