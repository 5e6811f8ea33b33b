package app.ui.article.detail.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.article.detail.ArticleDetailActivity;

public class ArticleDetailTask extends a {
  public ArticleDetailTask(Object[] objs) {
    super(objs);
  }

  @Override
  public Object g(Object[] objects) {
    // Uses a_4, not objects; entries must be starter, Context, String, c_2 in that order, or a
    // cast throws.
    ArticleDetailActivity.ArticleDetailStarter.start((ArticleDetailActivity.ArticleDetailStarter) a_4[0], (Context) a_4[1], (String) a_4[2], (c_2) (a_4[3]));
    return null;
  }
}
