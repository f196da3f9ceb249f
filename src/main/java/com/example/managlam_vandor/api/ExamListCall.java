/*
 * Callback for loaded models or a failure message, plus a chosen position.
 */
package com.example.managlam_vandor.api;

import java.util.List;

public interface ExamListCall {
    void Susess(List<CommanModal> modals);
    void  Failed(String msg);
    void position_item(int position);
}
