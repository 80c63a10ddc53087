package com.cy.common;

import android.util.Log;

public class CyApiListenerInfo
{
  public void onSuccess(Object obj)
  {
    Log.i("CYApi", "result " + obj);
  }
}
