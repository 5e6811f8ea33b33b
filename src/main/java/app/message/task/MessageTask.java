package app.message.task;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.message.MessageActivity;

// Closure that runs the launcher's start body with the captured arguments
public class MessageTask  extends AroundClosure {

    public MessageTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state must hold launcher, Context and JoinPoint at indexes 0–2,
        // cast by position.
        MessageActivity.Companion.startBody((MessageActivity.Companion)state[0], (Context)state[1], (JoinPoint)state[2]);

        return null;
    }
}
