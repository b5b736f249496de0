package com.galvivia.sgi.lib.listener;

import com.galvivia.sgi.mi.listener.SGIChPayListener;

/**
 * Payment outcome callback of SGI.pay, with the channel's success, failure and cancel methods.
 */
public interface SGIPayListener extends SGIChPayListener {
}
