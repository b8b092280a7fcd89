/*
 * The paid order that the game receives as JSON: the SDK's order id, the price and the product id.
 */
package com.talrovio.onesdk.framework.data;

public class OneSdkOrderInfo {
    private String order_id;
    private int price;
    private String real_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReal_id(String real_id) {
        this.real_id = real_id;
    }
}
