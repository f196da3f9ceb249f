package com.example.managlam_vandor.other;

/**
 * Location callback giving the latitude, then the longitude.
 */
public interface Get_loc_call {
    void  on_susess(Double lat,Double log);
    void  on_failed(String msg);

}
