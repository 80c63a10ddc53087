/*
 * Logout callback that CYApi.switchAccount calls with the signed-out uid; by default it does
 * nothing.
 */
package com.cy.common;

public class CyUserApiListenerInfo
{
  public void onLogout(Object obj)
  {
  }
}
