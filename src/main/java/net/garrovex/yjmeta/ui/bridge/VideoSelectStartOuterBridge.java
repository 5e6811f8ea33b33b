/*
 * Lets AspectJ around advice resume VideoSelectActivity.Companion.startOuterBody, replaying the
 * constructor's five-slot state array: the companion, a BaseActivity, a boxed int, an
 * OnVideoSelectListener and the JoinPoint, in that order.
 */
package net.garrovex.yjmeta.ui.bridge;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import net.garrovex.yjmeta.ui.activity.VideoSelectActivity;

public class VideoSelectStartOuterBridge extends AroundClosure {
  public VideoSelectStartOuterBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws NoSuchMethodException {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // Slot 2 is unboxed through Conversions.intValue; the args parameter is ignored, so a
    // misordered array surfaces here as a ClassCastException.
    VideoSelectActivity.Companion.startOuterBody((VideoSelectActivity.Companion) state[0], (BaseActivity) state[1], Conversions.intValue(state[2]), (VideoSelectActivity.OnVideoSelectListener) state[3], (JoinPoint) state[4]);
    return null;
  }
}
