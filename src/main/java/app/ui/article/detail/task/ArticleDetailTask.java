package app.ui.article.detail.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;

public class ArticleDetailTask extends AroundClosure {
  public ArticleDetailTask(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] objects) {
    // Uses state, not objects; entries must be starter, Context, String, JoinPoint in that order, or a
    // cast throws.
    ArticleDetailActivity.Companion.start((ArticleDetailActivity.Companion) state[0], (Context) state[1], (String) state[2], (JoinPoint) (state[3]));
    return null;
  }
}
