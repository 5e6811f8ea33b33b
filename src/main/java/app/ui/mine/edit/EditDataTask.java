/*
 * Wraps the edit-data launch, EditDataActivity.Companion.startEditDataActivity, so around advice
 * can run it later through run.
 */
package app.ui.mine.edit;

import android.content.Context;

import net.garrovex.yjmeta.ui.mine.edit.EditDataActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: runs the original launcher body with the stored arguments.
 */
public class EditDataTask extends AroundClosure {
    public EditDataTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0, 1 and 2 must hold the companion, the Context and the JoinPoint; the args passed
        // to run are ignored.
        Object[] closureState = this.state;
        EditDataActivity.Companion.startEditDataActivity((EditDataActivity.Companion) closureState[0], (Context) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
