/*
 * Posts form fields to a coupon web API and turns each JSON reply into a CombineDataSetNew. Each
 * method appends an endpoint path to the base URL and pairs a keys array with a values array by
 * index. It sends them through FCHttpUtil.okhttpPost, then reads "status" and, depending on the
 * call, "msg" or the "data" array. Any exception, in the request or in parsing, is printed and
 * becomes a null return, so callers must check for null before reading a result. The methods share
 * no mutable state.
 */
package com.example.praroop.hobbylobby.services;

import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.utility.FCHttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebServicesnew {
    /**
     * Read once when the class loads. The system property coupons.api overrides the built-in
     * default, and each method appends its own endpoint path.
     */
    private static final String Url_Base=System.getProperty("coupons.api", "https://coupons-api.example/coupouns/api");


    /**
     * A null shortCode throws inside the try and returns null before any request is made. Missing
     * "status" or "msg" fields come back as "" because optString is used.
     */
    public static CombineDataSetNew shortcode(String shortCode) {
        // Stays null until a reply has come back, so any failure before that point returns null
        // with no partly built result.
        CombineDataSetNew cdsn = null;

        try {
          String C_URL = Url_Base + "/getappoffline";
            String[] key = new String[]{"shortcode"};
            String[] values = new String[]{shortCode};
            // keys[i] is sent with values[i]; the reply body is parsed only after this call
            // returns.
            String response = FCHttpUtil.okhttpPost(C_URL, key, values);
            cdsn = new CombineDataSetNew();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status").toString();
                String msg = jsonObject.optString("msg").toString();
                cdsn.setStatus(status);
                // The reply's "msg" value is stored through setCode, not in a separate message
                // field.
                cdsn.setCode(msg);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return cdsn;
    }

    /**
     * Sends name as "name" and shortCode as "shortcode". Any null argument returns null
     * without a request.
     */
    public static CombineDataSetNew offercoupon(String name,String shortCode) {
        CombineDataSetNew cdsn = null;
        try {
           String C_URL = Url_Base + "/offer_list";
            String[] key = new String[]{"name", "shortcode"};
            String[] values = new String[]{name, shortCode};
            String response = FCHttpUtil.okhttpPost(C_URL, key, values);
            cdsn = new CombineDataSetNew();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status").toString();
                // getJSONArray throws when "data" is missing or is not an array, and the inner
                // catch then returns null even if "status" was present.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty data array is not stored, but the status below is still set, so callers
                // can tell an empty success from a failure only by the status.
                if (jsonArray.length() > 0) {
                    cdsn.setJsonArray(jsonArray);
                }
                cdsn.setStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cdsn;
    }


    /**
     * Follows the same flow as offercoupon against getappdetails, sending detailType under
     * "detailtype". A reply without a "data" array likewise returns null.
     */
    public static CombineDataSetNew othercontent(String detailType,String shortCode) {
        CombineDataSetNew cdsn = null;
        try {
           String C_URL = Url_Base + "/getappdetails";
            String[] key = new String[]{"detailtype", "shortcode"};
            String[] values = new String[]{detailType, shortCode};
            String response = FCHttpUtil.okhttpPost(C_URL, key, values);
            cdsn = new CombineDataSetNew();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status").toString();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    cdsn.setJsonArray(jsonArray);
                }
                cdsn.setStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cdsn;
    }

    /**
     * The ten keys match the ten values by position, so reordering either array sends fields under
     * the wrong names. appname goes out under the key "appshortcode", and only "status" is read
     * back.
     */
    public static CombineDataSetNew submitprofile(String name, String dob, String gender, String country, String phoneno, String emailid, String address, String devicetype, String deviceid, String appname) {
        CombineDataSetNew cdsn = null;
        try {
           String C_URL = Url_Base + "/addappuser";
            String[] key = new String[]{"name", "dob", "gender", "country", "phoneno", "emailid", "address", "devicetype", "deviceid","appshortcode"};
            String[] values = new String[]{name, dob, gender, country, phoneno, emailid, address, devicetype, deviceid, appname};
            String response = FCHttpUtil.okhttpPost(C_URL, key, values);
            cdsn = new CombineDataSetNew();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status").toString();
                cdsn.setStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cdsn;
    }

    /**
     * Same null rules as submitprofile. Only "status" is read from the reply.
     */
    public static CombineDataSetNew submitfeedback(String email, String subject, String description, String appname) {
        CombineDataSetNew cdsn = null;
        try {
           String C_URL = Url_Base + "/addfeedback";
            // As in submitprofile, appname is sent under the key "appshortcode".
            String[] key = new String[]{"email", "subject", "description", "appshortcode"};
            String[] values = new String[]{email, subject, description, appname};
            String response = FCHttpUtil.okhttpPost(C_URL, key, values);
            cdsn = new CombineDataSetNew();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status").toString();
                cdsn.setStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cdsn;
    }
}
