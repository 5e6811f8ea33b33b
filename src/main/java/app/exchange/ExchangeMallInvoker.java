package app.exchange;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeMallInvoker extends AroundClosure {
    public ExchangeMallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] aspectArgs) {
        Object[] args = this.state;
        // Same three-element layout as the history invoker: companion, context, JoinPoint; mismatches
        // throw before launching anything.
        ExchangeMallActivity.Companion.launchAroundBody((ExchangeMallActivity.Companion) args[0],
                (Context) args[1], (JoinPoint) args[2]);
        return null;
    }
}
