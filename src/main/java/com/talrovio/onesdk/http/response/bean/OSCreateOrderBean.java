/*
 * The order that the server creates: its id, the amount in fen and the game's product id.
 */
package com.talrovio.onesdk.http.response.bean;

public class OSCreateOrderBean {
    private String order_id;
    private int amount;
    private String real_pid;

    public String getOrder_id() {
        return order_id;
    }

    public int getAmount() {
        return amount;
    }

    public String getReal_pid() {
        return real_pid;
    }
}
