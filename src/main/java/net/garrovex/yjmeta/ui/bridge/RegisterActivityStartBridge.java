/*
 * Lets AspectJ around advice resume RegisterActivity.Companion.startBody, replaying a six-slot
 * state array from the constructor: the companion, a BaseActivity, two Strings, an
 * OnRegisterListener and the JoinPoint.
 */
package net.garrovex.yjmeta.ui.bridge;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.activity.RegisterActivity;

public class RegisterActivityStartBridge extends AroundClosure {
  public RegisterActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // No slot needs unboxing, so every value is a plain cast; the two Strings are taken in slot
    // order 2 then 3.
    RegisterActivity.Companion.startBody((RegisterActivity.Companion) state[0], (BaseActivity) state[1], (String) state[2], (String) state[3], (RegisterActivity.OnRegisterListener) state[4], (JoinPoint) state[5]);
    return null;
  }
}
