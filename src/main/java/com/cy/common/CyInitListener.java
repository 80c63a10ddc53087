/*
 * CYFusion.init calls Success with "appid " plus the id, or fail with the channel's reason.
 */
package com.cy.common;

public interface CyInitListener
{
  void Success(String message);

  void fail(String message);
}
