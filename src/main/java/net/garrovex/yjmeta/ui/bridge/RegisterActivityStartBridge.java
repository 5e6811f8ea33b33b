package net.garrovex.yjmeta.ui.bridge;

import f.k.b.d_2;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.activity.RegisterActivity;

public class RegisterActivityStartBridge extends a {
  public RegisterActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    RegisterActivity.Companion.startBody((RegisterActivity.Companion) state[0], (d_2) state[1], (String) state[2], (String) state[3], (RegisterActivity.OnRegisterListener) state[4], (c_2) state[5]);
    return null;
  }
}
