/*
 * Shows one server-provided text page, chosen by the "type" extra of the starting intent. onCreate
 * normalizes that type and sets a matching title. If the device is online, it then shows a
 * blocking progress dialog and starts callToLoadData. The task fetches the content with
 * WebServicesnew.othercontent and keeps its text in the appdetail field. onPostExecute puts that
 * text into tv_content when the status is "true".
 */
package com.example.praroop.hobbylobby;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Medium;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Regular;
import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.services.WebServicesnew;
import com.example.praroop.hobbylobby.utility.UtilClassForValidations;

import org.json.JSONArray;
import org.json.JSONObject;

public class Privacy_Policy extends AppCompatActivity {
    MyTextView_Roboto_Medium text;
    ImageView backarrow, iv_share1;
    MyTextView_Roboto_Regular tv_content;
    ProgressDialog pd;
    /**
     * Written by the background task and read in onPostExecute; it stays empty until a response is
     * parsed.
     */
    String appdetail = "";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy);
        try {
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Known types in any letter case are rewritten in upper case, so "privacy" is sent as
        // "PRIVACY". Any other value is kept and sent unchanged.
        if (type.equalsIgnoreCase("PRIVACY")) {
            type = "PRIVACY";
        }
        if (type.equalsIgnoreCase("TERMS")) {
            type = "TERMS";

        }
        if (type.equalsIgnoreCase("ABOUT")) {
            type = "ABOUT";

        }
        tv_content = (MyTextView_Roboto_Regular) findViewById(R.id.tv_content);
        text = (MyTextView_Roboto_Medium) findViewById(R.id.text);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        iv_share1 = (ImageView) findViewById(R.id.iv_share1);
        iv_share1.setVisibility(View.GONE);


        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Privacy_Policy.this.finish();
            }
        });

        // Only the three known types set a title; for any other type the header keeps its layout
        // text.
        if (type.equalsIgnoreCase("PRIVACY")) {
            text.setText("Privacy Policy");
        }
        if (type.equalsIgnoreCase("TERMS")) {
            text.setText("Terms Condition");

        }
        if (type.equalsIgnoreCase("ABOUT")) {
            text.setText("About Us");
        }

        if (UtilClassForValidations.haveInternet(Privacy_Policy.this)) {
            pd = ProgressDialog.show(Privacy_Policy.this, "", "Signing In..", true, false);
            pd.setCancelable(false);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            pd.setContentView(R.layout.demoprogrees);
            pd.setCanceledOnTouchOutside(false);
            new callToLoadData().execute();
        } else {
            // Offline, nothing is loaded and the content area stays as the layout defines it.
            Toast.makeText(Privacy_Policy.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    class callToLoadData extends AsyncTask<String, Integer, CombineDataSetNew> {

        @Override
        protected CombineDataSetNew doInBackground(String... params) {
            CombineDataSetNew Tempresponse = null;
            try {

                CombineDataSetNew Response = WebServicesnew.othercontent(type, "hobbyapp1");

                if (Response != null) {
                    try {
                        JSONArray jsonArray = Response.getJsonArray();
                        // Each element overwrites appdetail, so only the last element's text is
                        // shown. An empty array leaves appdetail empty, and the response still
                        // counts.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject strObj = jsonArray.getJSONObject(i);
                            // A missing "appdetail" key throws here, so Tempresponse stays null.
                            appdetail = strObj.getString("appdetail");
                        }
                        // Only report the response once its content has been read
                        Tempresponse = Response;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Tempresponse;

        }

        @Override
        protected void onPostExecute(CombineDataSetNew result) {
            super.onPostExecute(result);
            // The dialog closes before the status check, on every outcome.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            try {
                // A null result throws here and is caught below, so a failed load closes the
                // dialog and shows no message.
                if ((result.getStatus().equalsIgnoreCase("true"))) {
                    tv_content.setText(appdetail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
