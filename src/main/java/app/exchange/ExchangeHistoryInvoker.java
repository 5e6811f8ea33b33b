package app.exchange;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeHistoryActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeHistoryInvoker extends AroundClosure {
    public ExchangeHistoryInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] aspectArgs) {
        Object[] args = this.state;
        // Expects companion, context, then JoinPoint at indexes 0 to 2; a wrong order or shorter array
        // throws here.
        ExchangeHistoryActivity.Companion.launchAroundBody((ExchangeHistoryActivity.Companion) args[0],
                (Context) args[1], (JoinPoint) args[2]);
        return null;
    }
}
