package app.exchange;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.mine.exchange.ExchangeGoodDetailActivity;

// Runs the woven launch body with the arguments captured for the join point.
public class ExchangeGoodDetailInvoker extends a {
    public ExchangeGoodDetailInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] aspectArgs) {
        Object[] args = this.a_4;
        // Elements must arrive as companion, context, string, then c_2; any other packing order
        // fails these casts with ClassCastException.
        ExchangeGoodDetailActivity.Companion.launchAroundBody((ExchangeGoodDetailActivity.Companion) args[0],
                (Context) args[1], (String) args[2], (c_2) args[3]);
        return null;
    }
}
