/*
 * Loads the coupon offers on an AsyncTask when the screen opens and shows them in a RecyclerView
 * through Adapter_CouponDisplay. onCreate binds the views and registers this activity as the click
 * handler for the four text entries. It starts the load behind a progress dialog, but only when
 * UtilClassForValidations reports a connection. doInBackground fills couponList from the reply's
 * array. onPostExecute, on the main thread, dismisses the dialog and sets the adapter when the
 * reply's status is true.
 */
package com.example.praroop.hobbylobby;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.praroop.hobbylobby.adapter.Adapter_CouponDisplay;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Medium;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Regular;
import com.example.praroop.hobbylobby.modelclass.CombineDataSet;
import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.services.WebServicesnew;
import com.example.praroop.hobbylobby.utility.UtilClassForValidations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the store's coupon offers, loaded from the server when the screen opens, and opens the
 * feedback, privacy, terms and about screens.
 */
public class MenuActvity extends AppCompatActivity implements View.OnClickListener {
    MyTextView_Roboto_Medium text;
    ImageView backarrow, iv_share1;
    MyTextView_Roboto_Regular tv_feedback, tv_privacy, tv_terms, tv_about;
    RecyclerView recycler_view;
    ProgressDialog pd;
    /**
     * Filled by the task's background thread and read only in onPostExecute, which AsyncTask runs
     * after doInBackground has returned.
     */
    List<CombineDataSet> couponList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_actvity);
        text = (MyTextView_Roboto_Medium) findViewById(R.id.text);
        text.setText("Coupons");
        backarrow = (ImageView) findViewById(R.id.backarrow);
        iv_share1 = (ImageView) findViewById(R.id.iv_share1);
        iv_share1.setVisibility(View.GONE);
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuActvity.this.finish();
            }
        });

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        tv_feedback = (MyTextView_Roboto_Regular) findViewById(R.id.tv_feedback);
        tv_privacy = (MyTextView_Roboto_Regular) findViewById(R.id.tv_privacy);
        tv_terms = (MyTextView_Roboto_Regular) findViewById(R.id.tv_terms);
        tv_about = (MyTextView_Roboto_Regular) findViewById(R.id.tv_about);
        tv_feedback.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_about.setOnClickListener(this);

        // With no active network nothing loads, no dialog opens and the RecyclerView never gets an
        // adapter.
        if (UtilClassForValidations.haveInternet(MenuActvity.this)) {
            // The dialog's content is swapped for the demoprogrees layout on a transparent window.
            // It cannot be cancelled, so it stays until onPostExecute dismisses it.
            pd = ProgressDialog.show(MenuActvity.this, "", "Signing In..", true, false);
            pd.setCancelable(false);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            pd.setContentView(R.layout.demoprogrees);
            pd.setCanceledOnTouchOutside(false);
            // execute runs on AsyncTask's serial executor, which Api.waitForTasks in the tests
            // relies on to know the load is done.
            new callToLoadData().execute();
        } else {
            Toast.makeText(MenuActvity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Privacy_Policy is the default target. Every clicked view that is not feedback, privacy
        // or terms gets type ABOUT, which covers tv_about because only the four entries use this
        // listener.
        Intent i = new Intent(MenuActvity.this, Privacy_Policy.class);
        if (view == tv_feedback) {
            i = new Intent(MenuActvity.this, FeedBackActvity.class);
        } else if (view == tv_privacy) {
            i.putExtra("type", "PRIVACY");
        } else if (view == tv_terms) {
            i.putExtra("type", "TERMS");
        } else {
            i.putExtra("type", "ABOUT");
        }
        startActivity(i);
    }

    class callToLoadData extends AsyncTask<String, Integer, CombineDataSetNew> {

        @Override
        protected CombineDataSetNew doInBackground(String... params) {
            CombineDataSetNew Tempresponse = null;
            try {
                // hobbyapp1 is the same app short code that the tests see in the feedback and
                // sign-up posts.
                CombineDataSetNew Response = WebServicesnew.offercoupon("hobbylobby", "hobbyapp1");
                if (Response != null) {
                    // strObj.getString throws on a missing key, for example an offer without
                    // descp. The catch below then ends the loop: the offers read so far stay in
                    // couponList, but Tempresponse stays null and no adapter is set.
                    JSONArray jsonArray = Response.getJsonArray();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CombineDataSet combineDataSet = new CombineDataSet();
                        JSONObject strObj = jsonArray.getJSONObject(i);
                        combineDataSet.setOffer_tittle(strObj.getString("offer_tittle"));
                        combineDataSet.setSucess(strObj.getString("sucess"));
                        combineDataSet.setDiscount(strObj.getString("discount"));
                        combineDataSet.setOffer_today(strObj.getString("offer_today"));
                        combineDataSet.setExpires(strObj.getString("expires"));
                        combineDataSet.setButton_text(strObj.getString("button_text"));
                        combineDataSet.setUrl(strObj.getString("url"));
                        combineDataSet.setCode(strObj.getString("code"));
                        combineDataSet.setImage(strObj.getString("image"));
                        combineDataSet.setPage_text(strObj.getString("page_text"));
                        combineDataSet.setDescp(strObj.getString("descp"));
                        couponList.add(combineDataSet);
                    }
                    Tempresponse = Response;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Tempresponse;
        }

        @Override
        protected void onPostExecute(CombineDataSetNew result) {
            super.onPostExecute(result);
            // The dialog exists only when the load was started. It is dismissed before the status
            // check, so a failed reply never leaves it on screen.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            try {
                // A null result, from a failed call or parse, throws here and is caught, leaving
                // the list without an adapter. The status matches true in any letter case.
                if (result.getStatus().equalsIgnoreCase("true")) {
                    recycler_view.setAdapter(new Adapter_CouponDisplay(MenuActvity.this, couponList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
