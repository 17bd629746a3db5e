/*
 * Collects an email, subject and description and sends them as feedback. The submit handler checks
 * the three fields and the connection, shows a blocking progress dialog stored in pd, and starts
 * callToLoadData. That task sends the field values through WebServicesnew.submitfeedback off the
 * main thread. It then dismisses pd and either opens MenuActvity or shows a failure message. The
 * back arrow only closes this screen.
 */
package com.example.praroop.hobbylobby;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.praroop.hobbylobby.customfonts.EditText_Roboto_Meidum;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Medium;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Regular;
import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.services.WebServicesnew;
import com.example.praroop.hobbylobby.utility.UtilClassForValidations;

public class FeedBackActvity extends AppCompatActivity {
    EditText_Roboto_Meidum et_subject, et_emailid, et_desc;
    MyTextView_Roboto_Regular btn_submit;
    MyTextView_Roboto_Medium text;
    ImageView backarrow, iv_share1;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_actvity);
        et_subject = (EditText_Roboto_Meidum) findViewById(R.id.et_subject);
        et_emailid = (EditText_Roboto_Meidum) findViewById(R.id.et_emailid);
        et_desc = (EditText_Roboto_Meidum) findViewById(R.id.et_desc);
        btn_submit = (MyTextView_Roboto_Regular) findViewById(R.id.btn_submit);
        text = (MyTextView_Roboto_Medium) findViewById(R.id.text);
        // The shared header title is set in code, and the share icon from the same header is
        // hidden below.
        text.setText("FeedBack");

        backarrow = (ImageView) findViewById(R.id.backarrow);
        iv_share1 = (ImageView) findViewById(R.id.iv_share1);
        iv_share1.setVisibility(View.GONE);


        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackActvity.this.finish();
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fields are checked in the order email, subject, description, and only the first
                // empty one is reported. Only length is tested, so a field holding just spaces
                // counts as filled.
                if (et_emailid.getText().toString().length() == 0) {
                    Toast.makeText(FeedBackActvity.this, "Fill Email", Toast.LENGTH_SHORT).show();
                } else if (et_subject.getText().toString().length() == 0) {
                    Toast.makeText(FeedBackActvity.this, "Fill Subject", Toast.LENGTH_SHORT).show();
                } else if (et_desc.getText().toString().length() == 0) {
                    Toast.makeText(FeedBackActvity.this, "Fill Desc", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a connection nothing is sent and no dialog appears, so the user can
                    // press submit again.
                    if (UtilClassForValidations.haveInternet(FeedBackActvity.this)) {
                        pd = ProgressDialog.show(FeedBackActvity.this, "", "Signing In..", true, false);
                        pd.setCancelable(false);
                        // The transparent window background and the custom layout replace the
                        // default dialog look, so the "Signing In.." message passed to show is not
                        // what the user sees.
                        pd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        pd.setContentView(R.layout.demoprogrees);
                        // With both cancel paths off, the dialog stays until onPostExecute
                        // dismisses it.
                        pd.setCanceledOnTouchOutside(false);
                        new callToLoadData().execute();
                    } else {
                        Toast.makeText(FeedBackActvity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * As an inner class, the task reads the form fields and pd of the activity that started it. It
     * takes no parameters, since execute() passes none.
     */
    class callToLoadData extends AsyncTask<String, Integer, CombineDataSetNew> {

        @Override
        protected CombineDataSetNew doInBackground(String... params) {
            CombineDataSetNew Tempresponse = null;
            try {
                // The field values are read when the task runs, and "hobbyapp1" is sent as a fixed
                // fourth argument.
                Tempresponse = WebServicesnew.submitfeedback(et_emailid.getText().toString(), et_subject.getText().toString(), et_desc.getText().toString(), "hobbyapp1");
            } catch (Exception e) {
                // Any exception leaves the result null. onPostExecute then reports it the same as
                // a non-"true" status.
                e.printStackTrace();
            }
            return Tempresponse;

        }

        @Override
        protected void onPostExecute(CombineDataSetNew result) {
            super.onPostExecute(result);
            // The dialog is closed before the status is checked, so it goes away on success and
            // failure alike.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            // If getStatus() returns null, the resulting exception is caught below and no message
            // is shown.
            try {
                // Only a status of "true", in any letter case, moves on. A null result or another
                // status shows a message and the form stays open.
                if (result != null && result.getStatus().equalsIgnoreCase("true")) {

                    Toast.makeText(FeedBackActvity.this, "Feedback Successfully Submit", Toast.LENGTH_SHORT).show();
                    // Opening the menu and then finishing removes this form from the back stack,
                    // so Back does not return to it.
                    Intent i = new Intent(FeedBackActvity.this, MenuActvity.class);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(FeedBackActvity.this, "Feedback Submit Failed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
