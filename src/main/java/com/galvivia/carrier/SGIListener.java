package com.galvivia.carrier;

import com.galvivia.sgi.mi.listener.SGIChPayListener;

/**
 * 移动，联通，电信支付结果回调
 */
public interface SGIListener extends SGIChPayListener {
}
