package app.task;

import m.b.b.c_2;
import m.b.c.b.a;

public class DetachTask extends a {
    public DetachTask(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        // State holds the target, then a c_2; the result is always null.
        DetachTarget.detach((DetachTarget) state[0], (c_2) state[1]);
        return null;
    }
}
