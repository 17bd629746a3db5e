/*
 * Binds a list of CombineDataSet offers to RecyclerView rows inflated from new_layout and fills
 * six text views in each row. Each bound row also gets two click handlers that read the same list
 * entry again when clicked. The share icon builds a plain-text ACTION_SEND message and shows it
 * through a chooser. The row button starts one of two detail activities, depending on whether the
 * offer's code is empty. Both handlers launch through the context given to the constructor.
 */
package com.example.praroop.hobbylobby.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.praroop.hobbylobby.CouponDisplay_Activity;
import com.example.praroop.hobbylobby.CouponDisplay_Activity1;
import com.example.praroop.hobbylobby.R;
import com.example.praroop.hobbylobby.customfonts.MyTextView_Roboto_Regular;
import com.example.praroop.hobbylobby.modelclass.CombineDataSet;

import java.util.List;

public class Adapter_CouponDisplay extends RecyclerView.Adapter<Adapter_CouponDisplay.MyViewHolder> {
    /**
     * The list is kept as passed in, not copied. Binding, click handlers and getItemCount all read
     * it directly, so it must not be null.
     */
    private List<CombineDataSet> couponList;  private Context context;
    /**
     * Looks up each row's views once, so rebinding a recycled row does not repeat the findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        MyTextView_Roboto_Regular tv_coupon_title1,tv_sucess,tv_couponpercent1,tv_usetoday,tv_expireed1,btn_login;
        ImageView iv_share1;

        public MyViewHolder(View view) {
            super(view);
            tv_coupon_title1 = (MyTextView_Roboto_Regular) view.findViewById(R.id.tv_coupon_title1);
            tv_sucess = (MyTextView_Roboto_Regular) view.findViewById(R.id.tv_sucess);
            tv_couponpercent1 = (MyTextView_Roboto_Regular) view.findViewById(R.id.tv_couponpercent1);
            tv_usetoday = (MyTextView_Roboto_Regular) view.findViewById(R.id.tv_usetoday);
            // The field tv_expireed1 is found by the id tv_expireed, not tv_expireed1.
            tv_expireed1 = (MyTextView_Roboto_Regular) view.findViewById(R.id.tv_expireed);
            // btn_login is a text view that acts as the row's action button; its label comes from
            // getButton_text.
            btn_login = (MyTextView_Roboto_Regular) view.findViewById(R.id.btn_login);
            iv_share1 = (ImageView) view.findViewById(R.id.iv_share1);
        }
    }


    /**
     * An Activity is required, so the startActivity calls below run from an activity context and
     * need no new-task flag.
     */
    public Adapter_CouponDisplay(Activity context_,  List<CombineDataSet> couponList) {
        this.couponList = couponList;
        this.context = context_;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params in new_layout apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A failing getter or a missing view only leaves the row partly filled instead of crashing
        // the bind, and the listeners below are still attached.
        try {

            holder.tv_coupon_title1.setText(couponList.get(position).getOffer_tittle());
            // A success of 85 reads "85% Sucess"; string concatenation turns a null value into
            // "null% Sucess".
            holder.tv_sucess.setText(couponList.get(position).getSucess()+"% Sucess");
            holder.tv_couponpercent1.setText(couponList.get(position).getDiscount());
            holder.tv_usetoday.setText(couponList.get(position).getOffer_today()+" Uses today");
            // There is no space after the prefix, so an expiry of "X" shows as "Exp.X".
            holder.tv_expireed1.setText("Exp." + couponList.get(position).getExpires());
            holder.btn_login.setText(couponList.get(position).getButton_text());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting a listener on every bind replaces the one left from the row's previous position;
        // the final position makes the handler read the entry bound at that time.
        holder.iv_share1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                String sAux = "https://play.google.com/store/apps/details?id=com.hobbylobbycouponscode \n\n";
                String  heading = couponList.get(position).getOffer_tittle();
                String  url = couponList.get(position).getUrl();
                // The message holds the store link and a blank gap, then the title and the offer
                // url, each on its own line after a space.
                sAux = sAux + "\n " + heading + "\n " + url;
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // The chooser makes the system ask for an app each time instead of using a default
                // sharing app.
                context.startActivity(Intent.createChooser(i, "choose one"));
            }
        });

        holder.btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers without a code open a different detail screen
                if (couponList.get(position).getCode().equalsIgnoreCase("")) {
                    // Both branches put the same ten extras under the same keys and differ only in
                    // the target activity, so a renamed key must change in both.
                    Intent ad = new Intent(context, CouponDisplay_Activity1.class);
                    ad.putExtra("CouponDiscount", couponList.get(position).getDiscount());
                    ad.putExtra("CouponTitle", couponList.get(position).getOffer_tittle());
                    ad.putExtra("Couponcode", couponList.get(position).getCode());
                    ad.putExtra("Couponurl", couponList.get(position).getUrl());
                    ad.putExtra("ImageLoad", couponList.get(position).getImage());
                    ad.putExtra("Couponsusess", couponList.get(position).getSucess());
                    ad.putExtra("Couponused", couponList.get(position).getOffer_today());
                    ad.putExtra("pagetext", couponList.get(position).getPage_text());
                    ad.putExtra("Desc", couponList.get(position).getDescp());
                    ad.putExtra("Exp", couponList.get(position).getExpires());
                    context.startActivity(ad);
                } else {
                    Intent ad = new Intent(context, CouponDisplay_Activity.class);
                    ad.putExtra("CouponDiscount", couponList.get(position).getDiscount());
                    ad.putExtra("CouponTitle", couponList.get(position).getOffer_tittle());
                    ad.putExtra("Couponcode", couponList.get(position).getCode());
                    ad.putExtra("Couponurl", couponList.get(position).getUrl());
                    ad.putExtra("ImageLoad", couponList.get(position).getImage());
                    ad.putExtra("Couponsusess", couponList.get(position).getSucess());
                    ad.putExtra("Couponused", couponList.get(position).getOffer_today());
                    ad.putExtra("pagetext", couponList.get(position).getPage_text());
                    ad.putExtra("Desc", couponList.get(position).getDescp());
                    ad.putExtra("Exp", couponList.get(position).getExpires());
                    context.startActivity(ad);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at each call.
        return couponList.size();
    }




}
