package net.garrovex.yjmeta.ui.bridge;

import android.content.Context;

import java.util.List;

import m.b.b.c_2;
import m.b.c.b.a;
import m.b.c.b.e_2;

import net.garrovex.yjmeta.ui.activity.ImagePreviewActivity;

public class ImagePreviewActivityStartBridge extends a {
  public ImagePreviewActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    ImagePreviewActivity.Companion.startBody((ImagePreviewActivity.Companion) state[0], (Context) state[1], (List) state[2], e_2.l(state[3]), (c_2) state[4]);
    return null;
  }
}
