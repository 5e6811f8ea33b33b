package app.ui.article.search.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.article.search.SearchActivity;

public class SearchTask extends AroundClosure {
  public SearchTask(Object[] objs) {
    super(objs);
  }
  @Override
  public Object run(Object[] objects) {
    // Ignores objects and casts state in the order starter, Context, String, JoinPoint; a mismatch throws.
    SearchActivity.Companion.start((SearchActivity.Companion) state[0], (Context) state[1], (String) state[2], (JoinPoint) (state[3]));
    return null;
  }
}
