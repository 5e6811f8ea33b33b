package net.garrovex.yjmeta.ui.bridge;

import f.k.b.d_2;

import m.b.b.c_2;
import m.b.c.b.a;
import m.b.c.b.e_2;

import net.garrovex.yjmeta.ui.activity.VideoSelectActivity;

public class VideoSelectStartBridge extends a {
  public VideoSelectStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    VideoSelectActivity.Companion.startBody((VideoSelectActivity.Companion) state[0], (d_2) state[1], e_2.l(state[2]), (VideoSelectActivity.OnVideoSelectListener) state[3], (c_2) state[4]);
    return null;
  }
}
