/*
 * Runtime-retained JSR-330 qualifier whose string value, APPLICATION unless set, lets Dagger tell
 * apart bindings of the same type, such as several Context providers.
 */
package com.obmerex.ka.helper.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Context限定符，用于区分注入的Context级别。
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLevel {

    String APPLICATION = "Application";
    String ACTIVITY = "Activity";
    String FRAGMENT = "Fragment";
    String SERVICE = "Service";

    String value() default APPLICATION;
}
