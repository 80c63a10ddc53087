/*
 * Login result that CYFusion.login passes to onSuccess. It has no setters, so every getter returns
 * the value fixed in the constructor.
 */
package com.cy.model;

public class CyLoginMessageinfo
{
  private String result;
  private String msg;
  private String gametoken;
  private String time;
  private String uid;
  private String sessid;

  /**
   * All six parameters are Strings, so swapped arguments still compile. CYFusion passes the
   * session as both gametoken and sessid.
   */
  public CyLoginMessageinfo(String result, String msg, String gametoken, String time, String uid, String sessid)
  {
    this.result = result;
    this.msg = msg;
    this.gametoken = gametoken;
    this.time = time;
    this.uid = uid;
    this.sessid = sessid;
  }

  public String getResult()
  {
    return this.result;
  }

  public String getMsg()
  {
    return this.msg;
  }

  public String getGametoken()
  {
    return this.gametoken;
  }

  public String getTime()
  {
    return this.time;
  }

  public String getUid()
  {
    return this.uid;
  }

  public String getSessid()
  {
    return this.sessid;
  }
}
