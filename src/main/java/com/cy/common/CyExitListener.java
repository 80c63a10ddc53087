/*
 * Exit callback; CYFusionExitListener calls only ExitSuccess, with "exit", on a confirmed exit.
 */
package com.cy.common;

public interface CyExitListener
{
  void ExitSuccess(String message);

  void fail(String message);
}
