/*
 * Custom Dagger scope annotation; a binding marked with it is kept once per component that carries
 * the same scope.
 */
package com.obrinex.storymaker.injection.interfaces;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
