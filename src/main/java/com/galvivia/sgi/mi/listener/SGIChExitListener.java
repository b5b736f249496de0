package com.galvivia.sgi.mi.listener;

/**
 * Callback for the exit outcome; msg carries the result text.
 */
public interface SGIChExitListener {

    /**
     * 退出结果
     *
     * @param msg
     */
    void onResponse(String msg);
}
