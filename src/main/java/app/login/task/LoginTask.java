package app.login.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.login.LoginActivity;

// Closure that runs the companion's start body with the captured arguments
public class LoginTask extends AroundClosure {
    
    public LoginTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold companion, Context and JoinPoint at indexes 0–2,
        // cast by position.
        LoginActivity.Companion.startBody((LoginActivity.Companion)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
