package com.example.managlam_vandor.api;

/**
 * Delivers id, name, image and region together, or a failure message.
 */
public interface IdNameCall {
     void susess(String uid,String name,String img,String region);
     void failed(String msg);
}
