package net.garrovex.yjmeta.ui.bridge;

import f.k.b.d_2;

import m.b.b.c_2;
import m.b.c.b.a;
import m.b.c.b.e_2;

import net.garrovex.yjmeta.ui.activity.CameraActivity;

public class CameraActivityStartBridge extends a {
  public CameraActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    CameraActivity.Companion.startBody((CameraActivity.Companion) state[0], (d_2) state[1], e_2.b(state[2]), (CameraActivity.OnCameraListener) state[3], (c_2) state[4]);
    return null;
  }
}
