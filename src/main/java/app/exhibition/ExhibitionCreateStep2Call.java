package app.exhibition;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep2Activity;

public class ExhibitionCreateStep2Call extends AroundClosure {
    public ExhibitionCreateStep2Call(Object[] args) { super(args); }

    /**
     * Reads state, not args; slot 2 is cast to ExhibitionEntity, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object run(Object[] args) { ExhibitionCreateStep2Activity.Companion.startInternal((ExhibitionCreateStep2Activity.Companion)this.state[0], (Context)this.state[1], (ExhibitionEntity)this.state[2], (JoinPoint)this.state[3]); 
return null; }
}
