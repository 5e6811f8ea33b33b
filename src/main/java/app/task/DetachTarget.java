package app.task;

import net.garrovex.yjmeta.aop.JoinPoints;
import net.garrovex.yjmeta.aop.Log;
import net.garrovex.yjmeta.aop.LogAspect;

import org.aspectj.lang.JoinPoint;

// The smallest target of DetachTask: its advised detach() runs the (empty) body through the closure.
public class DetachTarget {

    @Log
    public void detach() {
        JoinPoint jp = JoinPoints.make(DetachTarget.class, "detach", this);
        LogAspect.aspectOf().aroundJoinPoint(new DetachTask(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
    }

    static void detach(DetachTarget target, JoinPoint joinPoint) {
    }
}
