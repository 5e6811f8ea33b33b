package app.ui.article.wrt.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.article.wrt.WrtListActivity;

public class WrtListTask extends a {
  public WrtListTask(Object[] objs) {
    super(objs);
  }

  @Override
  public Object g(Object[] objects) {
    // Reads a_4, not objects: starter, Context, c_2, with no String entry.
    WrtListActivity.WrtListStarter.start((WrtListActivity.WrtListStarter) a_4[0], (Context) a_4[1],  (c_2) (a_4[2]));
    return null;
  }
}
