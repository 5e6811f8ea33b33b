package app.task;

import m.b.b.c_2;
import m.b.c.b.a;

public class StringArgTask extends a {

    public StringArgTask(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        // Returns handleString's result; state must be companion, String, c_2 in that order.
        return StringArgTarget.Companion.handleString((StringArgTarget.Companion) state[0], (String) state[1], (c_2) state[2]);
    }
}
