/*
 * Robolectric tests that press CyMainActivity's buttons and check the results through log tags,
 * toasts, dialogs and said. said collects the messages this class receives as the init and exit
 * listener. Every click() signs the channel out before pressing anything. Logs build up across
 * calls within one test.
 */
package com.cy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.cy.common.CYApi;
import com.cy.common.CyExitListener;
import com.cy.common.CyInitListener;
import com.sjjh.mi.R;
import com.xiaomi.gamecenter.sdk.GameCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CyMainActivityTest implements CyInitListener, CyExitListener
{
  /**
   * JUnit builds a new test object for each test, so each test gets a freshly created and resumed
   * activity.
   */
  private ActivityController<CyMainActivity> controller = Robolectric.buildActivity(CyMainActivity.class).setup();
  private CyMainActivity activity = controller.get();
  private String said = "";

  public void Success(String message)
  {
  }

  public void fail(String message)
  {
    said += message;
  }

  public void ExitSuccess(String message)
  {
    said += message;
  }

  // Clicks as a new user
  private String click(int... ids)
  {
    // Init with app id 5 and no key. The expected texts show this as a failed init, leaving "app 5
    // has no app key" in said.
    CYApi.initInterface(activity, 5, "", this);
    CYApi.switchAccount();
    for (int id : ids)
      activity.findViewById(id).performClick();
    String kk = "";
    // Returns every "kk" log of the test so far, each followed by a space, not just the logs from
    // this call.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kk"))
      kk += item.msg + " ";
    return kk;
  }

  @Test
  public void startsFullScreenAndChecksTheNetwork()
  {
    assertTrue(activity.getActionBar() == null
      && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    click(R.id.cesibt);
    // With no active network, the second click logs wwfalse. The expected string also holds the
    // first click's logs.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertEquals("重启 wwtrue wwfalse ", click(R.id.cesibt));
  }

  @Test
  public void lifecycleReachesCYApi()
  {
    controller.pause().stop().restart().start().resume().newIntent(new Intent("next")).pause().stop().destroy();
    activity.onActivityResult(7, 1, null);
    assertTrue(ShadowLog.getLogsForTag("CYApi").toString().matches("(?s).*onCreate.*onPause.*onStop.*onRestart.*onResume.*act=next.*onDestroy.*onActivityResult 7 1 null.*"));
  }

  @Test
  public void loginNeedsInitAndGivesANewSessionForTheSameAccount()
  {
    // The split drops the fixed text of each login line, so two logins leave 8 pieces: kk[0] holds
    // the earlier logs, then come session, uid and session, an empty piece, and the second login's
    // session, uid and session.
    String[] kk = click(R.id.loginbt, R.id.initbt, R.id.loginbt, R.id.loginbt)
      .split("登录结果:success\\|msglogin ok\\|gametoken|\\|time\\d+\\|uid|\\|sessid|http://localhost:8080/game ");
    assertEquals("app 5 has no app key 重启 初始化成功appid 0 8", said + " " + kk[0] + kk.length);
    // Gametoken and sessid hold the same session, the uid is the same both times, and the second
    // login gets a new session.
    assertTrue(kk[1].equals(kk[3]) && kk[2].equals(kk[6]) && !kk[1].equals(kk[5]));
  }

  @Test
  public void switchAccountToastsTheUidSignedOutOnce()
  {
    // Only the account press after a login reports a uid; the press before the login and the
    // repeated press find no session.
    click(R.id.account, R.id.initbt, R.id.loginbt, R.id.account, R.id.account);
    assertEquals(1, ShadowToast.shownToastCount());
    assertTrue(ShadowToast.getTextOfLatestToast().matches("\\d+登出"));
  }

  @Test
  public void roleDataReachesTheChannel()
  {
    click(R.id.info);
    assertEquals("role enterServer 11 奇遇天下 99 1 1区 80 8 逍遥 21322220 54456588", ShadowLog.getLogsForTag("GameCenter").get(0).msg);
  }

  @Test
  public void payNeedsLoginAndClosesUnpaidUnlessPaid() throws InterruptedException
  {
    click(R.id.paybt, R.id.initbt, R.id.loginbt, R.id.paybt);
    // Bill numbers are times in milliseconds.
    Thread.sleep(2);
    // paid is static and outlives the test, so it is set only for this press and cleared
    // afterwards.
    GameCenter.paid = true;
    String kk = click(R.id.initbt, R.id.loginbt, R.id.payyuan);
    GameCenter.paid = false;
    String order = "关闭bill (\\d+) amount 1 元宝 role 1111 server 8888 extra : ";
    // Group 2 is the cancelled bill. The lookahead requires the paid bill to have a different
    // number.
    assertTrue(kk.matches(".*" + order + "refused, not signed in .*" + order + "cancelled .*关闭bill (?!\\2 )\\d+ amount 50 .*: paid "));
  }

  @Test
  public void exitAsksFirstAndOnlyAConfirmedExitEnds()
  {
    click(R.id.exitbt);
    AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
    // Stay sends code 10002, which ends nothing.
    asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null) && asked != ShadowAlertDialog.getLatestAlertDialog());
    CYApi.exit(activity, this);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog delivers button clicks through the main looper, so the looper is run before said
    // is read.
    shadowOf(activity.getMainLooper()).idle();
    assertEquals("app 5 has no app keyexit", said);
  }
}
