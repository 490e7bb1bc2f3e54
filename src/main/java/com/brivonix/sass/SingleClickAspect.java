/*
 * AspectJ around-advice that wraps every method annotated with SingleClick and decides whether the
 * call runs. It takes the first View argument, reads the annotation's value and asks
 * XClickUtil.isFastDoubleClick whether this click on that view came too soon. The original method
 * proceeds only when it did not.
 */
package com.brivonix.sass;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * desc AOP aspect
 */
@Aspect
public class SingleClickAspect {

    private static final long DEFAULT_TIME_INTERVAL = 600;

    @Pointcut("execution(@com.brivonix.sass.SingleClick * *(..))") //methodAnnotated
    public void methodAnnotated() {
    }

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        final Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) { //获取方法的View参数
            if (arg instanceof View) { //获取被注解方法的第一个View参数
                view = (View) arg;
                break;
            }
        }
        // Methods without any View argument are skipped, so their body never runs through this
        // advice.
        if (view == null) return;

        final MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        final Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) return;
        final SingleClick singleClick = method.getAnnotation(SingleClick.class);

        // When the check reports a fast repeat, the call is dropped and the annotated method does
        // not run.
        if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            joinPoint.proceed(); //invoke it or break off it.
        }
    }
}
