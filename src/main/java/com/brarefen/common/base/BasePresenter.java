/*
 * Empty marker type for presenters; it declares no methods to implement.
 */
package com.brarefen.common.base;

public interface BasePresenter {
}
