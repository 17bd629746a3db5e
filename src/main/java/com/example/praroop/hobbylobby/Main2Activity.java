/*
 * Asks for a name and an email, prefills the email from the device's accounts, and registers the
 * profile with the server. The get-started handler checks both fields and the connection, saves
 * name and email through MainActivity.savePreferences, shows a blocking progress dialog in pd and
 * starts callToLoadData. That task calls WebServicesnew.submitprofile off the main thread. On a
 * "true" status it stores a submitted flag and opens MenuActvity; otherwise it shows a failure
 * message.
 */
package com.example.praroop.hobbylobby;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Medium;
import com.example.praroop.hobbylobby.modelclass.CombineDataSetNew;
import com.example.praroop.hobbylobby.services.WebServicesnew;
import com.example.praroop.hobbylobby.utility.UtilClassForValidations;

import java.util.regex.Pattern;

public class Main2Activity extends AppCompatActivity {

    MyEditText edit_username,et_emailid;
    MyTextView_Roboto_Medium getstarted;
    ProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        edit_username=(MyEditText)findViewById(R.id.edit_username);
        et_emailid=(MyEditText)findViewById(R.id.et_emailid);



        // Prefill the email field with an address-like account name from the device
        String possibleEmail = null;
        // Patterns.EMAIL_ADDRESS is the platform's email pattern, and only account names that
        // match it in full are used.
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;

        AccountManager manager = AccountManager.get(this);
        Account[] accounts = manager.getAccounts();
        for (Account account : accounts) {

            if (emailPattern.matcher(account.name).matches()) {

                possibleEmail = account.name;
                Log.e("hobbydev", "possibleEmail" + possibleEmail);
                et_emailid.setText(possibleEmail);

            }
            // Runs once for each account and logs the latest match so far, or null before any
            // match.
            Log.e("hobbydev", "possibleEmail gjhh->" + possibleEmail);
        }
        getstarted=(MyTextView_Roboto_Medium)findViewById(R.id.getstarted);
        getstarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name is checked before email, and only the first empty one is reported. A field
                // of spaces counts as filled.
                if(edit_username.getText().toString().length()==0){
                    Toast.makeText(Main2Activity.this,"Fill Name",Toast.LENGTH_SHORT).show();
                }else if(et_emailid.getText().toString().length()==0){
                    Toast.makeText(Main2Activity.this,"Fill Email",Toast.LENGTH_SHORT).show();
                }else {
                    if (UtilClassForValidations.haveInternet(Main2Activity.this)) {
                        // Name and email are saved before the request is sent, so they stay saved
                        // even if the submission fails.
                        MainActivity.savePreferences("name",edit_username.getText().toString());
                        MainActivity.savePreferences("email",et_emailid.getText().toString());

                        // As on the feedback screen, the dialog can't be cancelled by Back or an
                        // outside touch, so it closes only in onPostExecute.
                        pd = ProgressDialog.show(Main2Activity.this, "", "Signing In..", true, false);
                        pd.setCancelable(false);
                        pd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        pd.setContentView(R.layout.demoprogrees);
                        pd.setCanceledOnTouchOutside(false);
                        new callToLoadData().execute();

                    } else {
                        Toast.makeText(Main2Activity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    class callToLoadData extends AsyncTask<String, Integer, CombineDataSetNew> {

        @Override
        protected CombineDataSetNew doInBackground(String... params) {
            CombineDataSetNew Tempresponse = null;
            try {
                // Only the name, the email and the fixed values "Android" and "hobbyapp1" are
                // filled. The other six of the ten arguments are empty strings.
                Tempresponse = WebServicesnew.submitprofile(edit_username.getText().toString(), "", "","","",et_emailid.getText().toString(),"","Android","","hobbyapp1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Tempresponse;

        }

        @Override
        protected void onPostExecute(CombineDataSetNew result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the result is read, so it closes whether or not the
            // call succeeded.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            try {
                // Only a status of "true" counts as success, as on the other screens. A failed
                // or lost request keeps the user on this screen with a message.
                if (result != null && result.getStatus().equalsIgnoreCase("true")) {
                    // "Submit" is set to "1" only after a successful response.
                    MainActivity.savePreferences("Submit","1");
                    Toast.makeText(Main2Activity.this,"SucessFully Submit",Toast.LENGTH_SHORT).show();
                    // Finishing after starting the menu keeps this screen out of the back stack.
                    Intent i=new Intent(Main2Activity.this,MenuActvity.class);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(Main2Activity.this,"Submit Failed",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
