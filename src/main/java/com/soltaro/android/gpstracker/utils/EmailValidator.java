package com.soltaro.android.gpstracker.utils;

import android.util.Patterns;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Saripaar rule for a field whose text must be a well-formed e-mail address. Saripaar reads only
 * the annotations it knows, so Validator.registerAnnotation(EmailValidator.class) has to run
 * before the Validator is created.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ValidateUsing(EmailValidator.Rule.class)
public @interface EmailValidator {
  String message() default "Invalid email!";

  /**
   * Both -1 defaults mean that no sequence and no message resource were set.
   */
  int sequence() default -1;

  int messageResId() default -1;

  class Rule extends AnnotationRule<EmailValidator, String> {

    protected Rule(EmailValidator emailValidator) {
      super(emailValidator);
    }

    @Override
    public boolean isValid(String email) {
      // An empty text does not match the pattern, and a null text makes the matcher throw a
      // NullPointerException.
      return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
  }
}
