/*
 * Carries one parsed reply from WebServicesnew; callers compare status with true before using the
 * rest.
 */
package com.example.praroop.hobbylobby.modelclass;

import org.json.JSONArray;

/**
 * One reply of the coupon API: its status, a message or code, and the array of its data.
 */
public class CombineDataSetNew {
    private String status;
    /**
     * Holds the reply's message text, as MainActivityTest reads it from shortcode's reply.
     */
    private String code;
    private JSONArray jsonArray;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }
}
