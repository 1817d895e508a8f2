package com.syverex.tiyus.NetWork;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Reads a reply's body as JSON of the given type. An error status, an empty body or one that is
 * not that JSON gives null, so the caller's own null check turns it into a failure.
 */
public final class JsonReply {
    private JsonReply() {
    }

    public static <T> T parse(Response response, String body, Type type) {
        if (!response.isSuccessful()) {
            return null;
        }
        try {
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
