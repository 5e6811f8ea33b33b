package app.login.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.login.SmsCodeActivity;

// Closure that runs the companion's start body with the captured arguments
public class SmsCodeTask extends a {

    public SmsCodeTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // The args parameter is ignored; a_4 must hold companion, Context, three Strings and c_2
        // at indexes 0–5.
        SmsCodeActivity.Companion.launch((SmsCodeActivity.Companion)a_4[0], (Context)a_4[1], (String)a_4[2], (String)a_4[3], (String)a_4[4], (c_2)a_4[5]);
        return null;
    }
}
