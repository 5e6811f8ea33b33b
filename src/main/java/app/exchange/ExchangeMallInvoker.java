package app.exchange;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeMallActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeMallInvoker extends a {
    public ExchangeMallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] aspectArgs) {
        Object[] args = this.a_4;
        // Same three-element layout as the history invoker: companion, context, c_2; mismatches
        // throw before launching anything.
        ExchangeMallActivity.Companion.launchAroundBody((ExchangeMallActivity.Companion) args[0],
                (Context) args[1], (c_2) args[2]);
        return null;
    }
}
