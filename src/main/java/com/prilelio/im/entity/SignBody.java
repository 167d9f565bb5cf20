/*
 * Collects request parameters and turns them into one JSON object with Gson.
 */
package com.prilelio.im.entity;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 待加密的请求参数，按加入顺序序列化为 JSON 对象
 */
public class SignBody {
    /**
     * LinkedHashMap keeps insertion order, so the JSON lists keys in the order they were added.
     * Adding a name twice keeps its first position but takes the last value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public String toJson() {
        return new Gson().toJson(params);
    }
}
