/*
 * Hosts a test screen whose buttons call the CYApi entry points: initialization, login, account
 * switching, role data reporting, two payments, exit and a network check. A single onClick
 * compares the clicked view's id with each button id in turn. onCreate sets the layout, calls
 * CYApi.onCreate, wires the buttons through initView and registers a logout listener. Each
 * lifecycle override calls the superclass and then forwards the same event to CYApi. Results come
 * back through listener callbacks that log, show a toast or end the process.
 */
package com.cy.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.ajcq.mi.R;
import com.cy.common.CYApi;
import com.cy.common.CyApiListenerInfo;
import com.cy.common.CyExitListener;
import com.cy.common.CyInitListener;
import com.cy.common.CyUserApiListenerInfo;
import com.cy.model.CyLoginMessageinfo;
import com.cy.model.CyPaymentInfo;
import com.cy.utils.CyUtils;

public class CyMainActivity extends Activity
  implements View.OnClickListener
{
  /**
   * appid and appkey are passed unchanged to init, login and both payments, so every call uses the
   * same pair.
   */
  private int appid = 0;
  private String appkey = "YOUR_APP_KEY";
  public Button mBcesi;
  public Button mBtaccount;
  public Button mBtnexit;
  public Button mBtninfo;
  public Button mBtninit;
  public Button mBtnlogin;
  public Button mBtnpay;
  public Button mbpayyuan;

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    CYApi.onActivityResult(this, requestCode, resultCode, data);
  }

  /**
   * A view id that matches none of the branches falls through and does nothing.
   */
  public void onClick(View view)
  {
    if (view.getId() == com.sjjh.mi.R.id.initbt)
    {
      CYApi.initInterface(this, this.appid, this.appkey, new CyInitListener()
      {
        public void Success(String message)
        {
          Log.i("kk", "初始化成功" + message);
        }

        public void fail(String message)
        {
          Log.i("kk", message);
        }
      });
    }
    else if (view.getId() == com.sjjh.mi.R.id.loginbt)
    {
      CYApi.login(this, this.appid, this.appkey, new CyApiListenerInfo()
      {
        public void onSuccess(Object obj)
        {
          // A null login result is ignored. Any other object is cast to CyLoginMessageinfo, so a
          // result of another type would throw ClassCastException here.
          if (obj == null)
            return;
          CyLoginMessageinfo loginInfo = (CyLoginMessageinfo)obj;
          String result = loginInfo.getResult();
          String msg = loginInfo.getMsg();
          String gametoken = loginInfo.getGametoken();
          String time = loginInfo.getTime();
          String uid = loginInfo.getUid();
          String sessid = loginInfo.getSessid();
          // getGameurl needs the activity, so it is given CyMainActivity.this; a plain this here
          // would be the listener.
          Log.i("kk", "登录结果:" + result + "|msg" + msg + "|gametoken" + gametoken + "|time" + time + "|uid" + uid + "|sessid" + sessid + CYApi.getGameurl(CyMainActivity.this));
        }
      });
    }
    else if (view.getId() == com.sjjh.mi.R.id.account)
    {
      CYApi.switchAccount();
    }
    else if (view.getId() == com.sjjh.mi.R.id.info)
    {
      // Sends fixed role and server strings, with "enterServer" as the first argument.
      CYApi.setExtData(this, "enterServer", "11", "奇遇天下", "99", "1", "1区", "80", "8", "逍遥", "21322220", "54456588");
    }
    else if (view.getId() == com.sjjh.mi.R.id.paybt)
    {
      // The only difference from the payyuan branch below is the amount: "1" here and "50" there.
      CyPaymentInfo paymentInfo = new CyPaymentInfo();
      paymentInfo.setAppid(this.appid);
      paymentInfo.setAppKey(this.appkey);
      paymentInfo.setAgent("");
      paymentInfo.setAmount("1");
      // The bill number is the current time in milliseconds. For example, 1700000000123 becomes
      // "1700000000123", so two requests made in the same millisecond share a number.
      paymentInfo.setBillno(String.valueOf(System.currentTimeMillis()));
      paymentInfo.setExtrainfo("");
      paymentInfo.setSubject("元宝");
      paymentInfo.setIstest("1");
      paymentInfo.setRoleid("1111");
      paymentInfo.setRolename("jq");
      paymentInfo.setRolelevel("100");
      paymentInfo.setServerid("8888");
      paymentInfo.setUid("");
      CYApi.payment(this, paymentInfo, new CyApiListenerInfo()
      {
        public void onSuccess(Object obj)
        {
          // The superclass handler runs first. Only a non-null result is logged.
          super.onSuccess(obj);
          if (obj != null)
            Log.i("kk", "充值界面关闭" + obj.toString());
        }
      });
    }
    else if (view.getId() == com.sjjh.mi.R.id.payyuan)
    {
      CyPaymentInfo paymentInfo = new CyPaymentInfo();
      paymentInfo.setAppid(this.appid);
      paymentInfo.setAppKey(this.appkey);
      paymentInfo.setAgent("");
      paymentInfo.setAmount("50");
      paymentInfo.setBillno(String.valueOf(System.currentTimeMillis()));
      paymentInfo.setExtrainfo("");
      paymentInfo.setSubject("元宝");
      paymentInfo.setIstest("1");
      paymentInfo.setRoleid("1111");
      paymentInfo.setRolename("jq");
      paymentInfo.setRolelevel("100");
      paymentInfo.setServerid("8888");
      paymentInfo.setUid("");
      CYApi.payment(this, paymentInfo, new CyApiListenerInfo()
      {
        public void onSuccess(Object obj)
        {
          super.onSuccess(obj);
          if (obj != null)
            Log.i("kk", "充值界面关闭" + obj.toString());
        }
      });
    }
    else if (view.getId() == com.sjjh.mi.R.id.exitbt)
    {
      CYApi.exit(this, new CyExitListener()
      {
        public void fail(String message)
        {
        }

        public void ExitSuccess(String message)
        {
          // System.exit(0) ends the whole process, not just this activity. The empty fail handler
          // leaves the app running.
          System.exit(0);
        }
      });
    }
    else if (view.getId() == com.sjjh.mi.R.id.cesibt)
    {
      // Only logs whether a network is available. Nothing else depends on the result.
      boolean available = CyUtils.isNetworkAvailable(this);
      Log.i("kk", "ww" + available);
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // No title bar, fullscreen
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // requestWindowFeature must come before setContentView. initView needs this layout in place
    // for its findViewById lookups.
    setContentView(R.layout.activity_main);
    // The SDK receives onCreate before any button can be pressed or the logout listener is set.
    CYApi.onCreate(this);
    initView();
    CYApi.setUserListener(new CyUserApiListenerInfo()
    {
      public void onLogout(Object obj)
      {
        super.onLogout(obj);
        // Shows the logout object's text, followed by the logout label, as a long toast over this
        // activity.
        Toast.makeText(CyMainActivity.this, obj.toString() + "登出", Toast.LENGTH_LONG).show();
      }
    });
    Log.i("kk", "重启");
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key asks the SDK to confirm the exit
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // The back key is routed through the same SDK exit flow as the exit button.
      CYApi.exit(this, new CyExitListener()
      {
        public void fail(String message)
        {
        }

        public void ExitSuccess(String message)
        {
          System.exit(0);
        }
      });
      // Returning true consumes the key, so the default back handling never finishes the activity.
      // The app closes only through ExitSuccess.
      return true;
    }
    else
    {
      // Every other key keeps the default behaviour.
      return super.onKeyDown(keyCode, event);
    }
  }

  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Forwards the new intent so the SDK can react when the activity is relaunched.
    CYApi.onNewIntent(intent);
  }

  /**
   * This must run after setContentView, because each lookup reads the current layout.
   */
  private void initView()
  {
    this.mBtninit = findViewById(com.sjjh.mi.R.id.initbt);
    this.mBtnlogin = findViewById(com.sjjh.mi.R.id.loginbt);
    this.mBtninfo = findViewById(com.sjjh.mi.R.id.info);
    this.mBtnpay = findViewById(com.sjjh.mi.R.id.paybt);
    this.mBtnexit = findViewById(com.sjjh.mi.R.id.exitbt);
    this.mBtaccount = findViewById(com.sjjh.mi.R.id.account);
    this.mbpayyuan = findViewById(com.sjjh.mi.R.id.payyuan);
    this.mBcesi = findViewById(com.sjjh.mi.R.id.cesibt);
    // All eight buttons share this activity as their listener, so adding a button needs both a
    // lookup here and a branch in onClick.
    this.mBtninit.setOnClickListener(this);
    this.mBtnlogin.setOnClickListener(this);
    this.mBtninfo.setOnClickListener(this);
    this.mBtnpay.setOnClickListener(this);
    this.mBtnexit.setOnClickListener(this);
    this.mBtaccount.setOnClickListener(this);
    this.mbpayyuan.setOnClickListener(this);
    this.mBcesi.setOnClickListener(this);
  }

  protected void onDestroy()
  {
    super.onDestroy();
    // This override and the ones below each call super first and then the matching CYApi method.
    // For stop, that method is named onstop.
    CYApi.onDestroy(this);
  }

  protected void onPause()
  {
    super.onPause();
    CYApi.onPause(this);
  }

  protected void onRestart()
  {
    super.onRestart();
    CYApi.onRestart(this);
  }

  protected void onResume()
  {
    super.onResume();
    CYApi.onResume(this);
  }

  protected void onStop()
  {
    super.onStop();
    CYApi.onstop(this);
  }
}
