/*
 * Wraps a CyExitListener so that GameCenter's integer exit code reaches it; CYFusion.exit makes a
 * new one for each exit dialog.
 */
package com.cy.fusion;

import com.cy.common.CyExitListener;
import com.xiaomi.gamecenter.sdk.OnExitListner;

class CYFusionExitListener implements OnExitListner
{
  final CYFusion outer;
  private final CyExitListener exitListener;

  CYFusionExitListener(CYFusion outer, CyExitListener exitListener)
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
