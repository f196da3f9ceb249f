// Stand-in for the PowerX library's reply callback (the library itself is not served): ServerX
// hands it the reply's body, or the error.
package com.mradking.powerx.Utility;

public interface server_result_call {
    void on_susess(String result);
    void on_failed(String result);
}
