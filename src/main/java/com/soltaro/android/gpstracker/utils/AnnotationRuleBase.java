/*
 * Abstract Saripaar rule base whose constructor hands a null annotation to AnnotationRule.
 */
package com.soltaro.android.gpstracker.utils;

import com.mobsandgeeks.saripaar.AnnotationRule;

public abstract class AnnotationRuleBase extends AnnotationRule {

    protected AnnotationRuleBase() {
        super(null);
    }
}
