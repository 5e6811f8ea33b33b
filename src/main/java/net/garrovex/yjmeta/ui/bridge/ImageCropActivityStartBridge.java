package net.garrovex.yjmeta.ui.bridge;

import f.k.b.d_2;

import java.io.File;

import m.b.b.c_2;
import m.b.c.b.a;
import m.b.c.b.e_2;

import net.garrovex.yjmeta.ui.activity.ImageCropActivity;

public class ImageCropActivityStartBridge extends a {
  public ImageCropActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    ImageCropActivity.Companion.startBody((ImageCropActivity.Companion) state[0], (d_2) state[1], (File) state[2], e_2.l(state[3]), e_2.l(state[4]), (ImageCropActivity.OnCropListener) state[5], (c_2) state[6]);
    return null;
  }
}
