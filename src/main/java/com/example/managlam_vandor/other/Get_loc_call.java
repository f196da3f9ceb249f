package com.example.managlam_vandor.other;

/**
 * Location callback giving two Double values, latitude then longitude, as its callers read them.
 */
public interface Get_loc_call {
    void  on_susess(Double lang,Double lati);
    void  on_failed(String msg);

}
