/*
 * Wraps Gson's response converter so that every answer is first read as text and checked for its
 * "code" before Gson maps it; request bodies go to Gson untouched.
 */
package com.fenrorix.talks.app.converter;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson's converter for the app's server, which raises ApiIOException for error codes.
 */
public class ApiConverterFactory extends Converter.Factory {

    /**
     * One Gson factory serves every call; a delegate converter is asked from it for each return
     * type.
     */
    private final GsonConverterFactory gson = GsonConverterFactory.create(new Gson());

    public static ApiConverterFactory create() {
        return new ApiConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
        return body -> {
            // string() consumes the body, so the text is kept and a new body is built from it for
            // Gson.
            String text = body.string();
            try {
                JSONObject json = new JSONObject(text);
                // optString turns a numeric code into text too: {"code":4,"message":"..."} gives
                // "4" and is thrown, while {"code":1} goes on to Gson.
                String code = json.optString("code");
                // The rule: code 1 is success, and 0 (failure, its message shown) and 2 are read
                // by the callers' onNext; any other code ("4" room password, "1009" new user with
                // data.c_token, ...) is an error that reaches the callers' onError as ApiIOException.
                // An answer without a code is passed on.
                if (json.has("code") && !"0".equals(code) && !"1".equals(code) && !"2".equals(code)) {
                    // Thrown from the converter, the IOException ends the call, so the answer is
                    // never handed to Gson.
                    throw new ApiIOException(code, json);
                }
            } catch (JSONException notAnObject) {
                // Not a JSON object: Gson reads it as it is.
            }
            return delegate.convert(ResponseBody.create(body.contentType(), text));
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
