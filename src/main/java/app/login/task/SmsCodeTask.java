package app.login.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.login.SmsCodeActivity;

// Closure that runs the companion's start body with the captured arguments
public class SmsCodeTask extends AroundClosure {

    public SmsCodeTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold companion, Context, three Strings and JoinPoint
        // at indexes 0–5.
        SmsCodeActivity.Companion.launch((SmsCodeActivity.Companion)state[0], (Context)state[1], (String)state[2], (String)state[3], (String)state[4], (JoinPoint)state[5]);
        return null;
    }
}
