package com.example.managlam_vandor.other;

/**
 * Location callback giving two Double values in the order lang, lati.
 */
public interface Get_loc_call {
    void  on_susess(Double lang,Double lati);
    void  on_failed(String msg);

}
