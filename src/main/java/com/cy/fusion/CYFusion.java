/*
 * Turns each CY call into one static GameCenter call and maps the return value onto the caller's
 * listener. It holds no state, so sessions and accounts live wholly behind GameCenter.
 */
package com.cy.fusion;

import android.app.Activity;

import com.cy.common.CyApiListenerInfo;
import com.cy.common.CyExitListener;
import com.cy.common.CyInitListener;
import com.cy.model.CyLoginMessageinfo;
import com.cy.model.CyPaymentInfo;
import com.xiaomi.gamecenter.sdk.GameCenter;

public class CYFusion
{
  public void init(int appid, String appkey, CyInitListener listener)
  {
    String reason = GameCenter.init(appid, appkey);
    if (reason == null)
      listener.Success("appid " + appid);
    else
      listener.fail(reason);
  }

  public void login(Activity activity, CyApiListenerInfo listener)
  {
    String session = GameCenter.login(activity);
    // Unix time in whole seconds: 12345678 ms gives "12345".
    String time = String.valueOf(System.currentTimeMillis() / 1000);
    // A missing session gives onSuccess(null), not a failure callback. The session string fills
    // both gametoken and sessid.
    listener.onSuccess(session == null ? null : new CyLoginMessageinfo("success", "login ok", session, time, GameCenter.uid(), session));
  }

  public String logout()
  {
    return GameCenter.logout();
  }

  public void setRole(String role)
  {
    GameCenter.submitRole(role);
  }

  public void payment(CyPaymentInfo paymentInfo, CyApiListenerInfo listener)
  {
    // Whatever pay returns goes to onSuccess, so success and failure can be told apart only by
    // that text.
    listener.onSuccess(GameCenter.pay(paymentInfo.toString()));
  }

  public void exit(Activity activity, CyExitListener listener)
  {
    GameCenter.exit(activity, new CYFusionExitListener(this, listener));
  }
}
