package com.cy.common;

import android.util.Log;

public class CyUserApiListenerInfo
{
  public void onLogout(Object obj)
  {
    Log.i("CYApi", "logout " + obj);
  }
}
