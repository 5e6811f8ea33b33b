package app.login.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.login.BindPhoneActivity;

// Closure that runs the companion's start body with the captured arguments
public class BindPhoneTask extends AroundClosure {
    
    public BindPhoneTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold companion, Context, String and JoinPoint at
        // indexes 0–3, in that order.
        BindPhoneActivity.Companion.startActivity((BindPhoneActivity.Companion)state[0], (Context)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
