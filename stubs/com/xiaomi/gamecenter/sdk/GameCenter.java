// Stand-in for the Xiaomi game-center SDK, which no registry serves: one account a device, a new
// session each login; it pays nothing unless a test sets paid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class GameCenter
{
  public static boolean paid;
  private static boolean ready;
  private static String uid;
  private static String session;

  public static String init(int appId, String key)
  {
    ready = key != null && !key.isEmpty();
    return ready ? null : "app " + appId + " has no app key";
  }

  public static String login(Context context)
  {
    if (!ready)
      return null;
    SharedPreferences prefs = context.getSharedPreferences("GameCenter", Context.MODE_PRIVATE);
    uid = prefs.getString("uid", String.valueOf(System.currentTimeMillis()));
    prefs.edit().putString("uid", uid).apply();
    session = UUID.randomUUID().toString();
    return session;
  }

  public static String uid()
  {
    return uid;
  }

  public static String logout()
  {
    String out = session == null ? null : uid;
    session = null;
    return out;
  }

  public static void submitRole(String role)
  {
    Log.i("GameCenter", "role " + role);
  }

  public static String pay(String order)
  {
    return order + (session == null ? ": refused, not signed in" : paid ? ": paid" : ": cancelled");
  }

  public static void exit(Activity activity, final OnExitListner listener)
  {
    DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        listener.onExit(which == DialogInterface.BUTTON_POSITIVE ? 10001 : 10002);
      }
    };
    new AlertDialog.Builder(activity).setMessage("Leave the game?").setPositiveButton("Leave", answer)
      .setNegativeButton("Stay", answer).show();
  }
}
