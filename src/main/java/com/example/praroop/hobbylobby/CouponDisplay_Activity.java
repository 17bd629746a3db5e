/*
 * Fills a detail screen from the string extras of the Intent that opened it, adds fixed labels to
 * the code, success, uses and expiry values, and loads the offer image with Picasso. The back
 * arrow finishes the screen. The shop button starts an ACTION_VIEW intent for the Couponurl extra.
 * CouponDisplay_Activity1 reuses all of this and then hides the code line.
 */
package com.example.praroop.hobbylobby;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Medium;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Regular;
import com.squareup.picasso.Picasso;

/**
 * Shows one coupon offer with its code, as handed over by the coupon list, and opens the offer's
 * page in a browser.
 */
public class CouponDisplay_Activity extends AppCompatActivity {
    /**
     * Package-visible so that CouponDisplay_Activity1 and the tests can reach the bound views
     * after onCreate.
     */
    MyTextView_Roboto_Medium text;
    ImageView backarrow, iv_share1, iv_image;
    MyTextView_Roboto_Regular tv_discount, tv_code, tv_sucess, tv_used, tv_exp, tv_desc, tv_pagetext, btn_shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_display);
        text = (MyTextView_Roboto_Medium) findViewById(R.id.text);
        backarrow = (ImageView) findViewById(R.id.backarrow);
        iv_share1 = (ImageView) findViewById(R.id.iv_share1);
        iv_share1.setVisibility(View.GONE);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_discount = (MyTextView_Roboto_Regular) findViewById(R.id.tv_discount);
        tv_code = (MyTextView_Roboto_Regular) findViewById(R.id.tv_code);
        tv_sucess = (MyTextView_Roboto_Regular) findViewById(R.id.tv_sucess);
        tv_used = (MyTextView_Roboto_Regular) findViewById(R.id.tv_used);
        tv_exp = (MyTextView_Roboto_Regular) findViewById(R.id.tv_exp);
        tv_desc = (MyTextView_Roboto_Regular) findViewById(R.id.tv_desc);
        tv_pagetext = (MyTextView_Roboto_Regular) findViewById(R.id.tv_pagetext);
        btn_shop = (MyTextView_Roboto_Regular) findViewById(R.id.btn_shop);

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponDisplay_Activity.this.finish();
            }
        });

        // Kept final so the shop listener below can read Couponurl from it when tapped.
        final Intent intent = getIntent();
        text.setText(intent.getStringExtra("CouponTitle"));
        tv_discount.setText(intent.getStringExtra("CouponDiscount"));
        // Each labelled line joins an extra to fixed text. For example, Couponcode SAVE40 gives
        // Code: SAVE40, and Couponsusess 92 gives 92% Sucess. A missing extra is null and shows as
        // the word null beside the label.
        tv_code.setText("Code: " + intent.getStringExtra("Couponcode"));
        tv_sucess.setText(intent.getStringExtra("Couponsusess") + "% Sucess");
        tv_used.setText(intent.getStringExtra("Couponused") + " Uses today");
        tv_exp.setText("Exp." + intent.getStringExtra("Exp"));
        tv_desc.setText(intent.getStringExtra("Desc"));
        tv_pagetext.setText(intent.getStringExtra("pagetext"));
        try {
            // An empty image path throws here and leaves the image blank
            Picasso.with(this).load(intent.getStringExtra("ImageLoad")).into(iv_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse accepts any string, so whatever Couponurl holds is handed to the
                // system to find a viewer.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("Couponurl"))));
            }
        });
    }
}
