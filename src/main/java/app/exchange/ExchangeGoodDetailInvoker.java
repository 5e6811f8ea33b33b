package app.exchange;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeGoodDetailActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeGoodDetailInvoker extends AroundClosure {
    public ExchangeGoodDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] aspectArgs) {
        Object[] args = this.state;
        // Elements must arrive as companion, context, string, then JoinPoint; any other packing order
        // fails these casts with ClassCastException.
        ExchangeGoodDetailActivity.Companion.launchAroundBody((ExchangeGoodDetailActivity.Companion) args[0],
                (Context) args[1], (String) args[2], (JoinPoint) args[3]);
        return null;
    }
}
