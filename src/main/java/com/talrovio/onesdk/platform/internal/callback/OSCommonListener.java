/*
 * Receives the server's reply, or the failure to get one, on the main thread.
 */
package com.talrovio.onesdk.platform.internal.callback;

import com.talrovio.onesdk.http.response.RespDTO;

public interface OSCommonListener {
    void onFinish(RespDTO respDTO);
}
