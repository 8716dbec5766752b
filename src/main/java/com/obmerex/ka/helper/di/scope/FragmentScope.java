/*
 * Dagger scope, kept at runtime, that marks FragmentModule's bindings.
 */
package com.obmerex.ka.helper.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
