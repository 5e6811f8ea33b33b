/*
 * An AspectJ around-closure: run casts state slots 0 to 3 to the Companion, Context,
 * ExhibitionEntity and JoinPoint, and passes them to the start body.
 */
package app.exhibition;

import android.content.Context;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep3Activity;

public class ExhibitionCreateStep3Task extends org.aspectj.runtime.internal.AroundClosure {

    /**
     * The array must hold those four objects in that order, or the casts in run fail.
     */
    public ExhibitionCreateStep3Task(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the advised method with the captured receiver, arguments and join point.
        ExhibitionCreateStep3Activity.Companion.startAroundBody((ExhibitionCreateStep3Activity.Companion) this.state[0], (Context) this.state[1], (ExhibitionEntity) this.state[2], (org.aspectj.lang.JoinPoint) this.state[3]);
        // The start body has no result, so the closure always returns null.
        return null;
    }
}
