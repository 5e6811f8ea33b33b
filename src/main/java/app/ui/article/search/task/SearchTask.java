package app.ui.article.search.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.article.search.SearchActivity;

public class SearchTask extends a {
  public SearchTask(Object[] objs) {
    super(objs);
  }
  @Override
  public Object g(Object[] objects) {
    // Ignores objects and casts a_4 in the order starter, Context, String, c_2; a mismatch throws.
    SearchActivity.SearchStarter.start((SearchActivity.SearchStarter) a_4[0], (Context) a_4[1], (String) a_4[2], (c_2) (a_4[3]));
    return null;
  }
}
