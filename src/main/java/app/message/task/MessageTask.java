package app.message.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.message.MessageActivity;

// Closure that runs the launcher's start body with the captured arguments
public class MessageTask  extends a {

    public MessageTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // The args parameter is ignored; a_4 must hold launcher, Context and c_2 at indexes 0–2,
        // cast by position.
        MessageActivity.Launcher.startBody((MessageActivity.Launcher)a_4[0], (Context)a_4[1], (c_2)a_4[2]);

        return null;
    }
}
