/*
 * Holds one order as Gson maps it from the server JSON. With no constructor or setters, each field
 * comes only from the key of the same name, and an absent key leaves that field null.
 */
package com.app.EdugorillaTest1;

/**
 * An order the payment server created for the cart (the data of its answer to /payment), as the
 * cart keeps it: the Play product id and the order ids the different gateways use.
 */
public class PurchaseData {

    private String product_id;
    private String txnid;
    /**
     * ORDER_ID and order_id are separate keys because JSON names are case-sensitive.
     */
    private String ORDER_ID;
    private String order_id;

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Transaction id of a Razorpay or PayU order.
     */
    public String getTxnId() {
        return txnid;
    }

    /**
     * Order id of a Paytm or PayPal order.
     */
    public String get_ORDER_ID() {
        return ORDER_ID;
    }

    /**
     * The app's order id of a Google Play order.
     */
    public String get_order_id() {
        return order_id;
    }
}
