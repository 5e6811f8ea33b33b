/*
 * Lets AspectJ around advice resume ImagePreviewActivity.Companion.startBody, replaying a
 * five-slot state array from the constructor: the companion, a Context, a raw List, a boxed int
 * and the JoinPoint.
 */
package net.garrovex.yjmeta.ui.bridge;

import android.content.Context;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import net.garrovex.yjmeta.ui.activity.ImagePreviewActivity;

public class ImagePreviewActivityStartBridge extends AroundClosure {
  public ImagePreviewActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // Slot 3 is unboxed through Conversions.intValue; run ignores its args, and the List passes on
    // unchecked as a raw type.
    ImagePreviewActivity.Companion.startBody((ImagePreviewActivity.Companion) state[0], (Context) state[1], (List) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    return null;
  }
}
