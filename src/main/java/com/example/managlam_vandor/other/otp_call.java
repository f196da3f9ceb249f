package com.example.managlam_vandor.other;

/**
 * OTP request result; success carries a message and the otp value.
 */
public interface otp_call {
    void On_susess(String msg,String otp);
    void  On_Fialed(String msg);
}
