package app.exhibition;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep1Activity;

public class ExhibitionCreateStep1Call extends a {
    public ExhibitionCreateStep1Call(Object[] args) { super(args); }

    /**
     * Reads a_4, not args; a wrong type in any of slots 0-3 throws ClassCastException at call
     * time.
     */
    @Override
    public Object g(Object[] args) { ExhibitionCreateStep1Activity.Companion.startInternal((ExhibitionCreateStep1Activity.Companion)this.a_4[0], (Context)this.a_4[1], (ExhibitionEntity)this.a_4[2], (c_2)this.a_4[3]); 
return null; }
}
