/*
 * Login and payment callback whose onSuccess receives a CyLoginMessageinfo, a payment string or
 * null; by default it does nothing.
 */
package com.cy.common;

public class CyApiListenerInfo
{
  public void onSuccess(Object obj)
  {
  }
}
