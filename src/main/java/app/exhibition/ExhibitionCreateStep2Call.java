package app.exhibition;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep2Activity;

public class ExhibitionCreateStep2Call extends a {
    public ExhibitionCreateStep2Call(Object[] args) { super(args); }

    /**
     * Reads a_4, not args; slot 2 is cast to ExhibitionEntity, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object g(Object[] args) { ExhibitionCreateStep2Activity.Companion.startInternal((ExhibitionCreateStep2Activity.Companion)this.a_4[0], (Context)this.a_4[1], (ExhibitionEntity)this.a_4[2], (c_2)this.a_4[3]); 
return null; }
}
