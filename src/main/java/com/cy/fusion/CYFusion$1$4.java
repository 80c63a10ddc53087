package com.cy.fusion;

import com.cy.common.CyExitListener;
import com.xiaomi.gamecenter.sdk.OnExitListner;

class CYFusion$1$4 implements OnExitListner
{
  final CYFusion$1 outer;
  private final CyExitListener exitListener;

  CYFusion$1$4(CYFusion$1 outer, CyExitListener exitListener)
  {
    this.outer = outer;
    this.exitListener = exitListener;
  }

  /**
   * Other codes are dropped: neither ExitSuccess nor fail is called for them.
   */
  public void onExit(int code)
  {
    // 10001 signals that the user confirmed the exit
    if (code == 10001)
      this.exitListener.ExitSuccess("exit");
  }
}
