/*
 * Lets AspectJ around advice resume CameraActivity.Companion.startBody, replaying a five-slot
 * state array from the constructor: the companion, a BaseActivity, a boxed boolean, an
 * OnCameraListener and the JoinPoint.
 */
package net.garrovex.yjmeta.ui.bridge;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import net.garrovex.yjmeta.ui.activity.CameraActivity;

public class CameraActivityStartBridge extends AroundClosure {
  public CameraActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // Conversions.booleanValue unboxes slot 2; run ignores its own args and returns null, so only
    // the stored array decides the call.
    CameraActivity.Companion.startBody((CameraActivity.Companion) state[0], (BaseActivity) state[1], Conversions.booleanValue(state[2]), (CameraActivity.OnCameraListener) state[3], (JoinPoint) state[4]);
    return null;
  }
}
