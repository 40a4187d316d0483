/*
 * Declares an abstract, memberless class that cannot be instantiated directly.
 */
package app.ui;

public abstract class EmptyMarkerD {}
