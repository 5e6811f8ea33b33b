package app.login.task;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.login.LoginActivity;

// Closure that runs the companion's start body with the captured arguments
public class LoginTask extends a {
    
    public LoginTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // The args parameter is ignored; a_4 must hold companion, Context and c_2 at indexes 0–2,
        // cast by position.
        LoginActivity.Companion.startBody((LoginActivity.Companion)a_4[0], (Context)a_4[1], (c_2)a_4[2]);
        return null;
    }
}
