package app.login.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.login.LoginByPhoneActivity;

// Closure that runs the companion's start body with the captured arguments
public class LoginByPhoneTask extends a {

    public LoginByPhoneTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // The args parameter is ignored; a_4 must hold companion, Context and c_2 at indexes 0–2,
        // or the casts fail.
        LoginByPhoneActivity.Companion.launchActivity((LoginByPhoneActivity.Companion)a_4[0], (Context)a_4[1], (c_2)a_4[2]);
        return null;
    }
}
