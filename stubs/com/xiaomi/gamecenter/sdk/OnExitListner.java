// Stand-in for the Xiaomi game-center SDK: told how the exit dialog closed.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner
{
  void onExit(int code);
}
