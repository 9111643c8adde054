/*
 * Declares a ConsoleFragment subclass that adds no members and so inherits all its behavior.
 */
package app.shim;

import app.ui.fragment.console.ConsoleFragment;

public class EmptyStub extends ConsoleFragment {}
