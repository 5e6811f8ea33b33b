package app.find.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import net.garrovex.yjmeta.ui.find.FindActivity;

public class FindActivityTask extends org.aspectj.runtime.internal.AroundClosure {

    public FindActivityTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must hold the companion, then a Context, then a JoinPoint, or these casts fail.
        FindActivity.Companion.startActivity((FindActivity.Companion) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
