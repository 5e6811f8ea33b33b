package app.login.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.login.BindPhoneActivity;

// Closure that runs the companion's start body with the captured arguments
public class BindPhoneTask extends a {
    
    public BindPhoneTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // The args parameter is ignored; a_4 must hold companion, Context, String and c_2 at
        // indexes 0–3, in that order.
        BindPhoneActivity.Companion.startActivity((BindPhoneActivity.Companion)a_4[0], (Context)a_4[1], (String)a_4[2], (c_2)a_4[3]);
        return null;
    }
}
