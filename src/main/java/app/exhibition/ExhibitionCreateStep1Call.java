package app.exhibition;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep1Activity;

public class ExhibitionCreateStep1Call extends AroundClosure {
    public ExhibitionCreateStep1Call(Object[] args) { super(args); }

    /**
     * Reads state, not args; a wrong type in any of slots 0-3 throws ClassCastException at call
     * time.
     */
    @Override
    public Object run(Object[] args) { ExhibitionCreateStep1Activity.Companion.startInternal((ExhibitionCreateStep1Activity.Companion)this.state[0], (Context)this.state[1], (ExhibitionEntity)this.state[2], (JoinPoint)this.state[3]); 
return null; }
}
