package ui.mine.platform;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.mine.platform.UserPlatformListActivity;

// Closure that replays the intercepted call with its stored arguments
public class UserPlatformListAction extends AroundClosure {

    public UserPlatformListAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Stored arguments are, in order, the Companion, the Context and a JoinPoint value; the args
        // parameter is ignored.
        UserPlatformListActivity.Companion.startAroundBody((UserPlatformListActivity.Companion) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
