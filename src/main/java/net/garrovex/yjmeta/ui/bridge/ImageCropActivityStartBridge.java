/*
 * Lets AspectJ around advice resume ImageCropActivity.Companion.startBody, replaying a seven-slot
 * state array from the constructor: the companion, a BaseActivity, a File, two boxed ints, an
 * OnCropListener and the JoinPoint.
 */
package net.garrovex.yjmeta.ui.bridge;

import com.hjq.base.BaseActivity;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import net.garrovex.yjmeta.ui.activity.ImageCropActivity;

public class ImageCropActivityStartBridge extends AroundClosure {
  public ImageCropActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // Slots 3 and 4 pass through Conversions.intValue to become the two int arguments; the args
    // parameter of run is ignored, and null is returned.
    ImageCropActivity.Companion.startBody((ImageCropActivity.Companion) state[0], (BaseActivity) state[1], (File) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (ImageCropActivity.OnCropListener) state[5], (JoinPoint) state[6]);
    return null;
  }
}
