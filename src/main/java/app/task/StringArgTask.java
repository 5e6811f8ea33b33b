package app.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringArgTask extends AroundClosure {

    public StringArgTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns handleString's result; state must be companion, String, JoinPoint in that order.
        return StringArgTarget.Companion.handleString((StringArgTarget.Companion) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
