package app.find.task;

import android.content.Context;

import m.b.b.c_2;

import net.garrovex.yjmeta.ui.find.FindActivity;

public class FindActivityTask extends m.b.c.b.a {

    public FindActivityTask(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        // State must hold the companion, then a Context, then a c_2, or these casts fail.
        FindActivity.Companion.startActivity((FindActivity.Companion) state[0], (Context) state[1], (c_2) state[2]);
        return null;
    }
}
