/*
 * Static entry point for the game: every call is forwarded to one shared CYFusion channel, which
 * answers through the caller's listener, and the lifecycle hooks only log their name under TAG.
 * Besides the channel, the only state is userListener, which switchAccount reads. setUserListener
 * must therefore come first for logouts to be reported.
 */
package com.cy.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.cy.fusion.CYFusion;
import com.cy.model.CyPaymentInfo;

public class CYApi
{
  private static final String TAG = "CYApi";
  /**
   * One instance serves the whole process, and every static method shares it.
   */
  private static final CYFusion channel = new CYFusion();
  private static CyUserApiListenerInfo userListener;

  public static void initInterface(Activity activity, int appid, String appkey, CyInitListener listener)
  {
    channel.init(appid, appkey, listener);
  }

  public static void login(Activity activity, int appid, String appkey, CyApiListenerInfo listener)
  {
    channel.login(activity, listener);
  }

  /**
   * Reads CY_GAME_URL from the app's manifest meta-data. A missing key gives null, and so does any
   * exception, including an app with no meta-data bundle at all.
   */
  public static String getGameurl(Context context)
  {
    try
    {
      return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CY_GAME_URL");
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public static void setUserListener(CyUserApiListenerInfo listener)
  {
    userListener = listener;
  }

  /**
   * logout returns the signed-out uid or null. The listener is told only when both the listener
   * and the uid are non-null.
   */
  public static void switchAccount()
  {
    String uid = channel.logout();
    if (uid != null && userListener != null)
      userListener.onLogout(uid);
  }

  /**
   * The values are joined with single spaces, so ("8", "x") becomes "8 x".
   */
  public static void setExtData(Context context, String... role)
  {
    channel.setRole(TextUtils.join(" ", role));
  }

  public static void payment(Activity activity, CyPaymentInfo paymentInfo, CyApiListenerInfo listener)
  {
    channel.payment(paymentInfo, listener);
  }

  public static void exit(Activity activity, CyExitListener listener)
  {
    channel.exit(activity, listener);
  }

  public static void onCreate(Activity activity)
  {
    Log.i(TAG, "onCreate");
  }

  public static void onResume(Activity activity)
  {
    Log.i(TAG, "onResume");
  }

  public static void onPause(Activity activity)
  {
    Log.i(TAG, "onPause");
  }

  public static void onRestart(Activity activity)
  {
    Log.i(TAG, "onRestart");
  }

  public static void onstop(Activity activity)
  {
    Log.i(TAG, "onStop");
  }

  public static void onDestroy(Activity activity)
  {
    Log.i(TAG, "onDestroy");
  }

  public static void onNewIntent(Intent intent)
  {
    Log.i(TAG, "onNewIntent " + intent);
  }

  public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
  {
    Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
  }
}
