package app.ui.article.wrt.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;

public class WrtListTask extends AroundClosure {
  public WrtListTask(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] objects) {
    // Reads state, not objects: starter, Context, JoinPoint, with no String entry.
    WrtListActivity.Companion.start((WrtListActivity.Companion) state[0], (Context) state[1],  (JoinPoint) (state[2]));
    return null;
  }
}
