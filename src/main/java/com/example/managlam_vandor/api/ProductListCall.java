/*
 * Callback returning the loaded product models, or a failure message.
 */
package com.example.managlam_vandor.api;

import java.util.List;

public interface ProductListCall {
    void Susess(List<CommanModal> commanModals);
    void Failed(String msg);
}
