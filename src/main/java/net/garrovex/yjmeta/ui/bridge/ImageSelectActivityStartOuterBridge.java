package net.garrovex.yjmeta.ui.bridge;

import f.k.b.d_2;

import m.b.b.c_2;
import m.b.c.b.a;
import m.b.c.b.e_2;

import net.garrovex.yjmeta.ui.activity.ImageSelectActivity;

public class ImageSelectActivityStartOuterBridge extends a {
  public ImageSelectActivityStartOuterBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object g(Object[] args) throws NoSuchMethodException {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.a_4;
    ImageSelectActivity.Companion.startOuterBody((ImageSelectActivity.Companion) state[0], (d_2) state[1], e_2.l(state[2]), (ImageSelectActivity.OnImageSelectListener) state[3], (c_2) state[4]);
    return null;
  }
}
