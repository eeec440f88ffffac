/*
 * Declares a documented qualifier annotation kept at runtime, so injection points marked Homnet
 * match only bindings carrying the same mark.
 */
package ru.selvetra.corpjournal.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Homnet {
}
