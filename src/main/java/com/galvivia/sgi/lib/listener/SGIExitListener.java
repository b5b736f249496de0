package com.galvivia.sgi.lib.listener;

import com.galvivia.sgi.mi.listener.SGIChExitListener;

/**
 * Callback for the exit outcome of SGI.exitGame.
 */
public interface SGIExitListener extends SGIChExitListener {
}
