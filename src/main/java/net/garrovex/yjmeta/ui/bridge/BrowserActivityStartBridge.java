/*
 * Lets AspectJ around advice resume BrowserActivity.Companion.startBody, replaying a four-slot
 * state array from the constructor: the companion, a Context, a String and the JoinPoint.
 */
package net.garrovex.yjmeta.ui.bridge;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.activity.BrowserActivity;

public class BrowserActivityStartBridge extends AroundClosure {
  public BrowserActivityStartBridge(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws NoSuchMethodException {
    // Unpacks the captured arguments and runs the original body
    Object[] state = (Object[])this.state;
    // The slot order must match the array given to the constructor, or a cast here throws
    // ClassCastException; the run argument is ignored.
    BrowserActivity.Companion.startBody((BrowserActivity.Companion) state[0], (Context) state[1], (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
