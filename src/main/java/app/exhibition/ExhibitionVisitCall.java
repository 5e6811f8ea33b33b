package app.exhibition;

import android.content.Context;

import m.b.b.c_2;
import m.b.c.b.a;

import net.garrovex.yjmeta.ui.exhibition.ExhibitionVisitActivity;

public class ExhibitionVisitCall extends a {
    public ExhibitionVisitCall(Object[] args) { super(args); }

    /**
     * Reads a_4, not args; slots 0-3 must match these casts, or the call throws.
     */
    @Override
    public Object g(Object[] args) { ExhibitionVisitActivity.Companion.startInternal((ExhibitionVisitActivity.Companion)this.a_4[0], (Context)this.a_4[1], (String)this.a_4[2], (c_2)this.a_4[3]); 
return null; }
}
