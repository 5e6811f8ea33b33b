package app.exchange;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeHistoryActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeHistoryInvoker extends a {
    public ExchangeHistoryInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] aspectArgs) {
        Object[] args = this.a_4;
        // Expects companion, context, then c_2 at indexes 0 to 2; a wrong order or shorter array
        // throws here.
        ExchangeHistoryActivity.Companion.launchAroundBody((ExchangeHistoryActivity.Companion) args[0],
                (Context) args[1], (c_2) args[2]);
        return null;
    }
}
