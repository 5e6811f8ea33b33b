package net.garrovex.yjmeta.ui.bridge;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.activity.BrowserActivity;

public class BrowserActivityStartBridge extends a {
  public BrowserActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) throws NoSuchMethodException {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    BrowserActivity.Companion.startBody((BrowserActivity.Companion) state[0], (Context) state[1], (String) state[2], (c_2) state[3]);
    return null;
  }
}
