package com.example.managlam_vandor.api;

/**
 * Delivers the vendor's phone number, unique id, password and id, or a failure message.
 */
public interface IdNameCall {
     void susess(String phone_number,String unique_id,String password,String id);
     void failed(String msg);
}
