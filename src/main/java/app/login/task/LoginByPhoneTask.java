package app.login.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.login.LoginByPhoneActivity;

// Closure that runs the companion's start body with the captured arguments
public class LoginByPhoneTask extends AroundClosure {

    public LoginByPhoneTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold companion, Context and JoinPoint at indexes 0–2,
        // or the casts fail.
        LoginByPhoneActivity.Companion.launchActivity((LoginByPhoneActivity.Companion)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
