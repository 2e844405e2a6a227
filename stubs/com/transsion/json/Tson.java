// Stand-in for the unserved Tson library: hands the work to Gson.
package com.transsion.json;

import com.google.gson.Gson;

public class Tson {
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
