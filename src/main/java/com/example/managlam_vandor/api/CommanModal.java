/*
 * Data holder for one backend record, populated by Gson matching JSON keys to these field names;
 * keys absent from the reply leave the field null. It is Serializable so a record can travel as an
 * Intent extra, as EditProfileTest passes one under "key".
 */
package com.example.managlam_vandor.api;

import java.io.Serializable;

/**
 * One row of the backend's "list", filled by Gson.
 */
public class CommanModal implements Serializable {
    /**
     * Every value is kept as a string, so numbers such as a rating of 4.5 arrive as the text
     * "4.5".
     */
    private String id;
    private String name;
    private String shop_name;
    private String phone_number;
    private String password;
    private String address;
    private String gst_number;
    private String about_shop;
    private String rating;
    /**
     * A shop may fill only some image slots; the test shop sets img_1 only, which leaves img_2 to
     * img_5 null.
     */
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    private String unique_id;
    private String cat_name;
    private String about_us;
    private String term_and_condition;
    private String privacy_policy;

    /**
     * Getter-only: Gson fills the private fields by reflection, so no setters or constructor are
     * needed.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPassword() {
        return password;
    }

    public String getAddress() {
        return address;
    }

    public String getGst_number() {
        return gst_number;
    }

    public String getAbout_shop() {
        return about_shop;
    }

    public String getRating() {
        return rating;
    }

    public String getImg_1() {
        return img_1;
    }

    public String getImg_2() {
        return img_2;
    }

    public String getImg_3() {
        return img_3;
    }

    public String getImg_4() {
        return img_4;
    }

    public String getImg_5() {
        return img_5;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getAbout_us() {
        return about_us;
    }

    public String getTerm_and_condition() {
        return term_and_condition;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }
}
