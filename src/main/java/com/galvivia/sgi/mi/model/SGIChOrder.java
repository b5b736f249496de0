/*
 * Holds one order's six values, set only by the constructor and read back through getters with no
 * setters; toString joins all of them into a single line.
 */
package com.galvivia.sgi.mi.model;

public class SGIChOrder {
    //订单编号
    private String id;
    private int price;

    //商品描述
    private String body;
    //商品标题
    private String subject;

    //通知地址
    private String notifyURL;
    //附加信息
    private String extra;

    /**
     * Stores each argument exactly as given, with no checks on the strings or the price.
     */
    public SGIChOrder(String id, int price, String body, String subject, String notifyURL, String extra) {
        this.id = id;
        this.price = price;
        this.body = body;
        this.subject = subject;
        this.notifyURL = notifyURL;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public String getBody() {
        return body;
    }

    public String getSubject() {
        return subject;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // A null field appears as the text null here, through Java string concatenation.
        return "Order [id=" + id + ", price=" + price + ", body=" + body
                + ", subject=" + subject + ", notifyURL=" + notifyURL
                + ", extra=" + extra + "]";
    }
}
