package app.exhibition;

import android.content.Context;

import net.garrovex.yjmeta.http.model.ExhibitionEntity;
import net.garrovex.yjmeta.ui.exhibition.ExhibitionCreateStep3Activity;

public class ExhibitionCreateStep3Task extends m.b.c.b.a {

    /**
     * objects holds, in order, the Companion receiver, the Context, the ExhibitionEntity and the
     * join point; g casts each by that position.
     */
    public ExhibitionCreateStep3Task(Object[] objects) {
        super(objects);
    }

    @Override
    public Object g(Object[] args) {
        // Runs the advised method with the captured receiver, arguments and join point.
        ExhibitionCreateStep3Activity.Companion.startAroundBody((ExhibitionCreateStep3Activity.Companion) this.a_4[0], (Context) this.a_4[1], (ExhibitionEntity) this.a_4[2], (m.b.b.c_2) this.a_4[3]);
        return null;
    }
}
