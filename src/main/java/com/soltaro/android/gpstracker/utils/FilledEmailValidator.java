/*
 * Declares a Saripaar field annotation checked by AnnotationRuleBase, with a message, sequence and
 * messageResId that default to "Invalid email!", -1 and -1.
 */
package com.soltaro.android.gpstracker.utils;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ValidateUsing(AnnotationRuleBase.class)
public @interface FilledEmailValidator {
  String message() default "Invalid email!";

  int sequence() default -1;

  int messageResId() default -1;
}
