package app.exhibition;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;

public class ExhibitionVisitCall extends AroundClosure {
    public ExhibitionVisitCall(Object[] args) { super(args); }

    /**
     * Reads state, not args; slots 0-3 must match these casts, or the call throws.
     */
    @Override
    public Object run(Object[] args) { ExhibitionVisitActivity.Companion.startInternal((ExhibitionVisitActivity.Companion)this.state[0], (Context)this.state[1], (String)this.state[2], (JoinPoint)this.state[3]); 
return null; }
}
