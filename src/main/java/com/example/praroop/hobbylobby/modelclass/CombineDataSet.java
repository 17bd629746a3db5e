/*
 * Holds one coupon offer as plain strings, with a getter and setter per field and no checks or
 * conversions. MenuActvity builds one per element of the reply's array and hands the list to
 * Adapter_CouponDisplay.
 */
package com.example.praroop.hobbylobby.modelclass;

/**
 * One coupon offer, with the fields of the offer list's JSON objects under the same names.
 */
public class CombineDataSet {
    /**
     * Every field stays null until its setter runs. MenuActvity sets all eleven for each offer,
     * copying the JSON strings unchanged.
     */
    private String offer_tittle;
    private String sucess;
    private String discount;
    private String offer_today;
    private String expires;
    private String button_text;
    private String url;
    private String code;
    private String image;
    private String page_text;
    /**
     * The field names only mirror the JSON keys. MenuActvity names the keys in its own string
     * literals, so renaming a field here leaves the parse unchanged.
     */
    private String descp;

    public String getOffer_tittle() {
        return offer_tittle;
    }

    public void setOffer_tittle(String offer_tittle) {
        this.offer_tittle = offer_tittle;
    }

    public String getSucess() {
        return sucess;
    }

    public void setSucess(String sucess) {
        this.sucess = sucess;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOffer_today() {
        return offer_today;
    }

    public void setOffer_today(String offer_today) {
        this.offer_today = offer_today;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPage_text() {
        return page_text;
    }

    public void setPage_text(String page_text) {
        this.page_text = page_text;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }
}
