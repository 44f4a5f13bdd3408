/*
 * Receives the OAID SDK's answer and hands it to the MiitHelper's callback, cancelling the pending
 * timeout first.
 */
package com.ixverex.base.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.ixverex.wifi_fast.StringDecoder;

class MiitIdentifierListener implements IIdentifierListener {
  MiitHelper outer;

  MiitIdentifierListener(MiitHelper outer) {
    this.outer = outer;
  }

  @Override
  public void OnSupport(boolean isSupported, IdSupplier supplier) {
    if (supplier != null && supplier.isSupported()) {
      String oaidStr = supplier.getOAID();
      if (this.outer.callback != null) {
        if (this.outer.handler != null) {
          // Removing the task and clearing the handler stop the timeout from running after the id
          // has been delivered.
          this.outer.handler.removeCallbacks(this.outer.timeoutTask);
          this.outer.timeoutTask = null;
          this.outer.handler = null;
        }
        if (this.outer.callback != null) {
          this.outer.callback.onSuccess(oaidStr);
        }

        Logger.log(null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + oaidStr);
      }
    } else if (this.outer.callback != null) {
      // With no supplier or no support, the callback gets error code 1008612 instead of an id.
      this.outer.callback.onError(1008612);
    }

  }
}
