package app.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetachTask extends AroundClosure {
    public DetachTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target, then a JoinPoint; the result is always null.
        DetachTarget.detach((DetachTarget) state[0], (JoinPoint) state[1]);
        return null;
    }
}
