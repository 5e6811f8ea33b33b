package ui.mine.platform;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;

// Closure that replays the intercepted call with its stored arguments
public class UserPlatformListAction extends a {

    public UserPlatformListAction(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // Stored arguments are, in order, the Companion, the Context and a c_2 value; the args
        // parameter is ignored.
        UserPlatformListActivity.Companion.startAroundBody((UserPlatformListActivity.Companion) this.a_4[0], (Context) this.a_4[1], (c_2) this.a_4[2]);
        return null;
    }
}
