/*
 * Declares a final class with no members, so instances carry no state.
 */
package com.fenrivan.wildanimalstrivia;

public final class EmptyHolder {
}
