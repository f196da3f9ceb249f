/*
 * Permission callback with success and failure signals that take no arguments.
 */
package com.example.managlam_vandor.other;

public interface permission_result {
    void on_susess();
    void on_failed();
}
