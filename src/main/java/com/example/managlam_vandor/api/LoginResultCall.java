/*
 * Login result callback: success carries nothing, failure carries a message.
 */
package com.example.managlam_vandor.api;

public interface LoginResultCall {
    void  on_susess();
    void  on_failed(String msg);
}
