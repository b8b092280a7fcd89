/*
 * What the game orders: its product id and the price in fen. It is posted to the server as JSON.
 */
package com.talrovio.onesdk.http.request;

public class ReqSDKOrderParams {
    private final String product_id;
    private final int price;

    public ReqSDKOrderParams(String product_id, int price) {
        this.product_id = product_id;
        this.price = price;
    }
}
