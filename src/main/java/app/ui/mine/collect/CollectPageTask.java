/*
 * Wraps the collection-page launch, MyCollectActivity.Companion.startActivityInner, so around
 * advice can run it later through run.
 */
package app.ui.mine.collect;

import android.content.Context;

import net.garrovex.yjmeta.ui.mine.collect.MyCollectActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: runs the original launcher body with the stored arguments.
 */
public class CollectPageTask extends AroundClosure {
    public CollectPageTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0, 1 and 2 must hold the companion, the Context and the JoinPoint; the args passed
        // to run are ignored.
        Object[] closureState = this.state;
        MyCollectActivity.Companion.startActivityInner((MyCollectActivity.Companion) closureState[0], (Context) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
