/*
 * Passes every order field straight to the SGIChOrder constructor and adds no state or behaviour
 * of its own.
 */
package com.galvivia.sgi.lib.model;

import com.galvivia.sgi.mi.model.SGIChOrder;

/**
 * The game's order, handed to SGI.pay.
 */
public class SGIOrder extends SGIChOrder {

    public SGIOrder(String id, int price, String body, String subject, String notifyURL, String extra) {
        super(id, price, body, subject, notifyURL, extra);
    }
}
