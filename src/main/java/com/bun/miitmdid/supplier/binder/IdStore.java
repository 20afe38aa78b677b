/*
 * Declares no methods, so it only serves as a type.
 */
package com.bun.miitmdid.supplier.binder;

public interface IdStore {
}
