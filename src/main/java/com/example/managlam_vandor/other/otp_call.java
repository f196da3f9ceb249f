package com.example.managlam_vandor.other;

/**
 * OTP request or check result; success carries the server's message. The code stays on the
 * server, so otp is null.
 */
public interface otp_call {
    void On_susess(String msg,String otp);
    void  On_Fialed(String msg);
}
